/*
 * Starts a user-initiated Play Games sign-in on the UI thread, logging the call first.
 */
package io.valnolia.balanceddiet.android;

class SignInRunnable implements Runnable {
	final GooglePlayServices owner;

	SignInRunnable(GooglePlayServices owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.log.debug("gameHelper.beginUserInitiatedSignIn();");
		owner.gameHelper.beginUserInitiatedSignIn();
	}
}
