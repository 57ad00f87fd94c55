package io.valnolia.balanceddiet;

/**
 * Argument type of ScreenManager.setAdClosedCallback; call() takes nothing and returns nothing.
 */
public interface Callback {

    public void call();
}
