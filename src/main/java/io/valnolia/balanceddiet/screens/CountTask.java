package io.valnolia.balanceddiet.screens;

import com.badlogic.gdx.utils.bu;

/**
 * Scheduled half a second after init(). It sets only the step, not displayedScore.
 */
class CountTask extends bu {

    final MenuScreen screen;

    CountTask(MenuScreen screen) {
        this.screen = screen;
    }

    public void run() {
        screen.scoreStep = screen.scoreDelta * 0.05f;
    }
}
