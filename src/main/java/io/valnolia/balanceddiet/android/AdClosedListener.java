/*
 * Forwards the interstitial ad's close event to the game callback held by the setup runnable.
 */
package io.valnolia.balanceddiet.android;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
	final AdListenerSetupRunnable parent;

	AdClosedListener(AdListenerSetupRunnable r) {
		parent = r;
	}

	@Override
	public void onAdClosed() {
		parent.listener.call();
	}
}
