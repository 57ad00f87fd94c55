/*
 * Receives sign-in outcomes from the game helper; both handlers take no action, so success and
 * failure change nothing here.
 */
package io.valnolia.balanceddiet.android;

import com.google.example.games.basegameutils.GameHelper;

class SignInListener implements GameHelper.GameHelperListener {
	final GooglePlayServices owner;

	SignInListener(GooglePlayServices owner) {
		this.owner = owner;
	}

	@Override
	public void onSignInFailed() {
	}
	
	@Override
	public void onSignInSucceeded() {	
	}
}
