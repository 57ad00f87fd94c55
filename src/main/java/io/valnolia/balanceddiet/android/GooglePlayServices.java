package io.valnolia.balanceddiet.android;

import android.app.Activity;
import android.content.Intent;

import com.badlogic.gdx.utils.Logger;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.d.e_2;

import io.valnolia.balanceddiet.Achievement;
import io.valnolia.balanceddiet.Callback;
import io.valnolia.balanceddiet.Platform;
import io.valnolia.balanceddiet.R;
import io.valnolia.balanceddiet.ScreenManager;

public class GooglePlayServices implements ScreenManager, Platform {
	
	private Activity activity;
	Logger log = new Logger("GooglePlay", 0);
	com.google.b.a.a.a gameHelper;
	InterstitialAd interstitialAd;
	public GooglePlayServices(Activity hostActivity){
		activity = hostActivity;
		gameHelper = new com.google.b.a.a.a(activity, 1);
		gameHelper.b(1);
		gameHelper.c(true);
		gameHelper.a(false);
		gameHelper.a(new SignInListener(this));
		
		interstitialAd = new InterstitialAd(activity);
		interstitialAd.a(activity.getString(R.string.admob_interstitial));
	}
	
	private String getAchievementId2(Achievement achievementId)
	{
		String id = "";
		switch(achievementId){
		case BalanceIsKey:
			id = activity.getString(R.string.achievement_balance_is_key);
			break;
		case FruitEatingNinja:
			id = activity.getString(R.string.achievement_fruit_eating_ninja);
			break;
		case FruitMaster:
			id = activity.getString(R.string.achievement_fruit_master);
			break;
		case Healthy:
			id = activity.getString(R.string.achievement_healthy);
			break;
		case StillHungry:
			id = activity.getString(R.string.achievement_still_hungry);
			break;
		case YouOnlyGetOne:
			id = activity.getString(R.string.achievement_you_only_get_one);
			break;
		default:
			break;
		}
		return id;
	}
	
	@Override
	public void showMenu() {
		activity.runOnUiThread(new AdLoadRunnable(this));
	}

	@Override
	public void submitScore(int score) {
		if(isSignedIn()){
			log.a("Games.Leaderboards.submitScore(gameHelper.getApiClient(), getString(R.string.leaderboard_id), " + String.valueOf(score) + ");");
			e_2.h.a(gameHelper.b(), activity.getString(R.string.leaderboard_id), score);
		}
	}

	public void handleActivityResult(int requestCode, int responseCode, Intent intent) {
		gameHelper.a(requestCode, responseCode, intent);
	}

	public void setActivity(Activity hostActivity) {
		activity = hostActivity;
		gameHelper.a(hostActivity);
	}

	@Override
	public void unlockAchievement(Achievement achievement) {
		if(isSignedIn()){
			log.a("Games.Achievements.unlock(gameHelper.getApiClient(), " + "getAchievementId(" + achievement.toString() + "));");
			e_2.g.a(gameHelper.b(), getAchievementId2(achievement));
		}
	}

	@Override
	public void navigate(Callback cb) {
		activity.runOnUiThread(new AdListenerSetupRunnable(this, cb));
	}

	@Override
	public void goBack() {
		activity.runOnUiThread(new AdShowRunnable(this));
	}
	
	@Override
	public void signIn() {
		if(isSignedIn()){
			activity.startActivityForResult(e_2.h.a(gameHelper.b(), activity.getString(R.string.leaderboard_id)), 100);
		}else if(!gameHelper.d()){
			startSignIn();
		}
	}

	public void startSignIn() {
		activity.runOnUiThread(new SignInRunnable(this));
	}

	@Override
	public void signOut() {
		if(isSignedIn()){
			activity.startActivityForResult(e_2.g.a(gameHelper.b()), 101);
		}else if(!gameHelper.d()){
			startSignIn();
		}
	}

	@Override
	public boolean isSignedIn() {
		return gameHelper.c();
	}

	public void disconnect() {
		gameHelper.e();	
	}
}
