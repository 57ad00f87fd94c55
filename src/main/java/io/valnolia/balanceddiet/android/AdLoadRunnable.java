/*
 * Starts loading the interstitial ad on the UI thread.
 */
package io.valnolia.balanceddiet.android;

import com.google.android.gms.ads.AdRequest;

class AdLoadRunnable implements Runnable {
	final GooglePlayServices owner;

	AdLoadRunnable(GooglePlayServices owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// Skips the request while an ad is already loaded, so a ready ad is not replaced.
		if(!owner.interstitialAd.isLoaded()){
			AdRequest adRequest = new AdRequest.Builder()
		    .addTestDevice("YOUR_TEST_DEVICE_ID")
		    .build();
			owner.interstitialAd.loadAd(adRequest);
		}
	}
}
