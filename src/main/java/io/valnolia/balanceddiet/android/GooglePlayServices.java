/*
 * Connects the game to Play Games leaderboards and achievements and to a single AdMob interstitial
 * ad, all through the host activity. Ad work is posted to the UI thread as small runnables that
 * read the package-visible interstitialAd and gameHelper fields directly. Sign-in does not start
 * automatically; it begins only when the leaderboard or achievement screen is requested while
 * signed out and no connection is in progress. Score submits and achievement unlocks made while
 * signed out are dropped, with nothing queued here.
 */
package io.valnolia.balanceddiet.android;

import android.app.Activity;
import android.content.Intent;

import com.badlogic.gdx.utils.Logger;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.GameHelper;

import io.valnolia.balanceddiet.Achievement;
import io.valnolia.balanceddiet.Callback;
import io.valnolia.balanceddiet.Platform;
import io.valnolia.balanceddiet.R;
import io.valnolia.balanceddiet.ScreenManager;

public class GooglePlayServices implements ScreenManager, Platform {
	
	private Activity activity;
	Logger log = new Logger("GooglePlay", 0);
	GameHelper gameHelper;
	InterstitialAd interstitialAd;
	public GooglePlayServices(Activity hostActivity){
		activity = hostActivity;
		gameHelper = new GameHelper(activity, 1);
		gameHelper.setMaxAutoSignInAttempts(1);
		gameHelper.enableDebugLog(true);
		gameHelper.setConnectOnStart(false);
		// Registers the sign-in listener; the helper is set up here, before setActivity calls its
		// onStart.
		gameHelper.setup(new SignInListener(this));
		
		interstitialAd = new InterstitialAd(activity);
		interstitialAd.setAdUnitId(activity.getString(R.string.admob_interstitial));
	}
	
	private String getAchievementId(Achievement achievementId)
	{
		// Stays empty for any constant not listed below.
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
	public void loadInterstitial() {
		activity.runOnUiThread(new AdLoadRunnable(this));
	}

	@Override
	public void submitScore(int score) {
		if(isSignedIn()){
			log.debug("Games.Leaderboards.submitScore(gameHelper.getApiClient(), getString(R.string.leaderboard_id), " + String.valueOf(score) + ");");
			Games.Leaderboards.submitScore(gameHelper.getApiClient(), activity.getString(R.string.leaderboard_id), score);
		}
	}

	public void handleActivityResult(int requestCode, int responseCode, Intent intent) {
		gameHelper.onActivityResult(requestCode, responseCode, intent);
	}

	public void setActivity(Activity hostActivity) {
		// Replaces the stored activity so later UI-thread posts and resource lookups use the
		// current one.
		activity = hostActivity;
		gameHelper.onStart(hostActivity);
	}

	@Override
	public void unlockAchievement(Achievement achievement) {
		if(isSignedIn()){
			log.debug("Games.Achievements.unlock(gameHelper.getApiClient(), " + "getAchievementId(" + achievement.toString() + "));");
			Games.Achievements.unlock(gameHelper.getApiClient(), getAchievementId(achievement));
		}
	}

	@Override
	public void setAdClosedCallback(Callback cb) {
		activity.runOnUiThread(new AdListenerSetupRunnable(this, cb));
	}

	@Override
	public void showInterstitial() {
		// If no ad is loaded, the runnable calls the listener's onAdClosed itself, so the callback
		// from setAdClosedCallback still runs.
		activity.runOnUiThread(new AdShowRunnable(this));
	}
	
	@Override
	public void showLeaderboard() {
		if(isSignedIn()){
			// The result returns through AndroidLauncher.onActivityResult to handleActivityResult.
			activity.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(gameHelper.getApiClient(), activity.getString(R.string.leaderboard_id)), 100);
		}else if(!gameHelper.isConnecting()){
			startSignIn();
		}
	}

	public void startSignIn() {
		activity.runOnUiThread(new SignInRunnable(this));
	}

	@Override
	public void showAchievements() {
		if(isSignedIn()){
			activity.startActivityForResult(Games.Achievements.getAchievementsIntent(gameHelper.getApiClient()), 101);
		}else if(!gameHelper.isConnecting()){
			startSignIn();
		}
	}

	@Override
	public boolean isSignedIn() {
		return gameHelper.isSignedIn();
	}

	public void disconnect() {
		gameHelper.onStop();	
	}
}
