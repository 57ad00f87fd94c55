/*
 * Shows the interstitial ad on the UI thread if it is loaded.
 */
package io.valnolia.balanceddiet.android;

class AdShowRunnable implements Runnable {
	final GooglePlayServices owner;

	AdShowRunnable(GooglePlayServices owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if(owner.interstitialAd.isLoaded()){
			owner.interstitialAd.show();
		}else{
			// With no loaded ad, fires the close handler directly so the game carries on.
			owner.interstitialAd.getAdListener().onAdClosed();
		}
	}
}
