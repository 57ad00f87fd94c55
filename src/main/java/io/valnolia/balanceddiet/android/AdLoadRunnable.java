package io.valnolia.balanceddiet.android;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.d_2;

class AdLoadRunnable implements Runnable {
	final GooglePlayServices owner;

	AdLoadRunnable(GooglePlayServices owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if(!owner.interstitialAd.b()){
			AdRequest adRequest = new d_2()
		    .b("YOUR_TEST_DEVICE_ID")
		    .a();
			owner.interstitialAd.a(adRequest);
		}
	}
}
