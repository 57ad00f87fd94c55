// Stand-in for the ads service's AdListener (not the real ads SDK).
package com.google.android.gms.ads;

public class AdListener {
    /** The ad was closed. */
    public void onAdClosed() {
    }
}
