/*
 * Timer task that hides the pause label after unpausing, by which time the label's 0.5 s shrink
 * animation has finished.
 */
package io.valnolia.balanceddiet.screens;

import com.badlogic.gdx.utils.Timer;

class HidePauseTextTask extends Timer.Task {
    final PlayState playState;

    HidePauseTextTask(PlayState playState_) {
        playState = playState_;
    }

    @Override
    public void run() {
        playState.pausedLabel.setVisible(false);
    }
}
