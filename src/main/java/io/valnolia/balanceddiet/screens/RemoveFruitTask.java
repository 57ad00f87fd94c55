/*
 * Second half of fruit removal. removeFruit has already dropped the fruit from the eatable list,
 * and this task later takes its actor off the stage.
 */
package io.valnolia.balanceddiet.screens;

import com.badlogic.gdx.utils.Timer;

import io.valnolia.balanceddiet.actors.FruitActor;

class RemoveFruitTask extends Timer.Task {
    final PlayState playState;
    final FruitActor fruit;

    RemoveFruitTask(PlayState playState_, FruitActor fruit_) {
        playState = playState_;
        fruit = fruit_;
    }

    @Override
    public void run() {
        playState.removeActor(fruit);
    }
}
