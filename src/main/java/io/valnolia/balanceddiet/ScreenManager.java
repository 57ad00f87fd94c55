/*
 * Controls interstitial ads: loading, showing, and a callback for when one closes.
 */
package io.valnolia.balanceddiet;

public interface ScreenManager {

    public void loadInterstitial();

    void setAdClosedCallback(Callback cb);

    void showInterstitial();
}
