/*
 * Runs when the menu slide-out ends and replaces the current screen with a new PlayState through
 * the menu's game.
 */
package io.valnolia.balanceddiet.screens;

class SwitchToPlayAction implements Runnable {

    final MenuScreen screen;

    SwitchToPlayAction(MenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {

        screen.log.debug("Switching to PlayState");
        screen.game.setScreen(new PlayState());
    }
}
