// Stand-in for the ads service's InterstitialAd (not the real ads SDK): no network and no ad is
// shown; loading makes it loaded, and showing closes it at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String unitId;
    private AdListener listener;
    private boolean loaded;
    private int shown;

    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        unitId = adUnitId;
    }

    /** Loads an ad. */
    public void a(AdRequest request) {
        if (unitId == null)
            throw new IllegalStateException("The ad unit id must be set before loading");
        loaded = true;
    }

    /** Whether an ad is loaded. */
    public boolean b() {
        return loaded;
    }

    /** Shows the loaded ad, which closes at once. */
    public void c() {
        if (!loaded)
            return;
        loaded = false;
        shown++;
        if (listener != null)
            listener.c();
    }

    public void a(AdListener adListener) {
        listener = adListener;
    }

    public AdListener a() {
        return listener;
    }

    /** How many ads were shown. */
    public int getShownCount() {
        return shown;
    }
}
