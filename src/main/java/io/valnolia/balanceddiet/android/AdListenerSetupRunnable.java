/*
 * Installs an ad listener on the UI thread that calls the stored game callback whenever the
 * interstitial ad closes.
 */
package io.valnolia.balanceddiet.android;

import io.valnolia.balanceddiet.Callback;

class AdListenerSetupRunnable implements Runnable {
	final GooglePlayServices owner;
	final Callback listener;

	AdListenerSetupRunnable(GooglePlayServices owner, Callback cb) {
		this.owner = owner;
		this.listener = cb;
	}

	@Override
	public void run() {
		owner.interstitialAd.setAdListener(new AdClosedListener(this));
	}
}
