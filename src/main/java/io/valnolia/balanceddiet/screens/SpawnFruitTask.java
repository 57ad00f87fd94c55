/*
 * Repeating timer task that adds one fruit on each run; PlayState.init schedules it every six
 * seconds.
 */
package io.valnolia.balanceddiet.screens;

import com.badlogic.gdx.utils.Timer;

class SpawnFruitTask extends Timer.Task {
    final PlayState playState;

    SpawnFruitTask(PlayState playState_) {
        playState = playState_;
    }

    @Override
    public void run() {
        playState.spawnFruit();
    }
}
