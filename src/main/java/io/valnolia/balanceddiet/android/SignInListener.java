package io.valnolia.balanceddiet.android;

class SignInListener implements com.google.example.games.basegameutils.GameHelper.GameHelperListener {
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
