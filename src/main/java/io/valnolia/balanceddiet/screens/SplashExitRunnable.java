/*
 * Final step of the splash shrink sequence. It configures the game, then replaces the splash
 * screen with the menu screen.
 */
package io.valnolia.balanceddiet.screens;

class SplashExitRunnable implements Runnable {
    final SplashState splashState;

    SplashExitRunnable(SplashState splashState_) {
        splashState = splashState_;
    }

    @Override
    public void run() {
        splashState.game.configure();
        splashState.game.setScreen(new MenuScreen());
    }
}
