package io.valnolia.balanceddiet.android;

class SignInListener implements com.google.b.a.a.c {
	final GooglePlayServices owner;

	SignInListener(GooglePlayServices owner) {
		this.owner = owner;
	}

	@Override
	public void a() {
	}
	
	@Override
	public void b() {	
	}
}
