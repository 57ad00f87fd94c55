package io.valnolia.balanceddiet;

/**
 * Supplied to the BalancedDietGame constructor and returned unchanged by getScreenManager.
 */
public interface ScreenManager {

    public void showMenu();

    void navigate(Callback cb);

    void goBack();
}
