/*
 * Android entry activity that starts the libGDX game and ties the game-services object to the
 * activity lifecycle: created once in onCreate, given the activity in onStart, stopped in onStop,
 * and passed every activity result.
 */
package io.valnolia.balanceddiet.android;

import android.content.Intent;
import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.utils.Logger;

import io.valnolia.balanceddiet.BalancedDietGame;

public class AndroidLauncher extends AndroidApplication {


	private final boolean initialFlagOff = false;
	private final boolean initialFlagOn = true;
	private GooglePlayServices gameServices;
	
	private Logger log = new Logger("AndroidLauncher", 0);

	@Override
	protected void onActivityResult(int requestCode, int responseCode, Intent intent) {
		super.onActivityResult(requestCode, responseCode, intent);
		// Forwarded so the helper sees the results of sign-in and of the leaderboard and
		// achievement screens.
		gameServices.handleActivityResult(requestCode, responseCode, intent);
	}
	
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.useAccelerometer = false;
		config.useCompass = false;
		config.useImmersiveMode = true;
		gameServices = new GooglePlayServices(this);
		// The same object fills both constructor arguments, since it implements both ScreenManager
		// and Platform.
		initialize(new BalancedDietGame(gameServices, gameServices), config);
	}

	@Override
	protected void onStart() {
		super.onStart();
		gameServices.setActivity(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		gameServices.disconnect();
	}
}
