package io.valnolia.balanceddiet.screens;

import com.badlogic.gdx.utils.Timer;

/**
 * Scheduled half a second after init(). It sets only the step, not displayedScore.
 */
class CountTask extends Timer.Task {

    final MenuScreen screen;

    CountTask(MenuScreen screen) {
        this.screen = screen;
    }

    public void run() {
        screen.scoreStep = screen.scoreDelta * 0.05f;
    }
}
