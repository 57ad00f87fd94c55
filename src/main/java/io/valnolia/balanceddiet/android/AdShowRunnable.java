package io.valnolia.balanceddiet.android;

class AdShowRunnable implements Runnable {
	final GooglePlayServices owner;

	AdShowRunnable(GooglePlayServices owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if(owner.interstitialAd.b()){
			owner.interstitialAd.c();
		}else{
			owner.interstitialAd.a().c();
		}
	}
}
