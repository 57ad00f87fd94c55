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
    public void setAdUnitId(String adUnitId) {
        unitId = adUnitId;
    }

    /** Loads an ad. */
    public void loadAd(AdRequest request) {
        if (unitId == null)
            throw new IllegalStateException("The ad unit id must be set before loading");
        loaded = true;
    }

    /** Whether an ad is loaded. */
    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad, which closes at once. */
    public void show() {
        if (!loaded)
            return;
        loaded = false;
        shown++;
        if (listener != null)
            listener.onAdClosed();
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public AdListener getAdListener() {
        return listener;
    }

    /** How many ads were shown. */
    public int getShownCount() {
        return shown;
    }
}
