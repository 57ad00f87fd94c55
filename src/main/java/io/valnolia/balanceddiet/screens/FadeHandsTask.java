/*
 * Timer task that fades both hint actors in over one second, unless a movement touch or key has
 * already set touched. createUi schedules it to run two seconds after setup.
 */
package io.valnolia.balanceddiet.screens;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;

class FadeHandsTask extends Timer.Task {
    final PlayState playState;

    FadeHandsTask(PlayState playState_) {
        playState = playState_;
    }

    @Override
    public void run() {
        if (!playState.touched) {
            playState.log.debug(String.format("No touch in %.1f seconds. Fade the hands in", 2f));
            playState.leftHand.addAction(Actions.fadeIn(1));
            playState.rightHand.addAction(Actions.fadeIn(1));
        }
    }
}
