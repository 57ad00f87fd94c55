/*
 * A fruit that spawns at scale 0 and grows to full size while spinning from -360 degrees to a
 * random tilt between -25 and 25 over 1.4 s. After 1.05 s a timer clears canCollide. The two exit
 * methods stop movement, cancel the running tween, shrink the fruit to 0 and ask PlayState to
 * remove it.
 */
package io.valnolia.balanceddiet.actors;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import io.valnolia.balanceddiet.util.FruitNames;
import io.valnolia.balanceddiet.screens.PlayState;

public class FruitActor extends SpriteActor {

    public boolean canMove = true;
    public boolean canCollide = true;
    public PlayState game;

    public FruitActor(float px, float py, PlayState play) {
        // The index 0 to 3 picks one of the four fruit images loaded at startup.
        super(FruitNames.fruitName(MathUtils.random(0, 3)));

        game = play;
        setPosition(px, py);
        setRotation(-360f);
        setScale(0f, 0f);

        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                canCollide = false;
            }
        }, 1.05f);

        addAction(Actions.parallel(
                Actions.rotateTo(MathUtils.random(-25f, 25f), 1.4f, Interpolation.pow2),
                Actions.scaleTo(1f, 1f, 1.4f, Interpolation.pow2)
        ));
    }

    public void fallOff() {
        canMove = false;
        clearActions();
        addAction(Actions.scaleTo(0f, 0f, 0.7f, Interpolation.pow2));
        // Removal is delayed 0.7 s, the same length as the shrink.
        game.removeFruit(this, 0.7f);
    }

    public void bounceOff() {
        canMove = false;
        clearActions();
        addAction(Actions.scaleTo(0f, 0f, 0.7f, Interpolation.pow2));
        // Removal is delayed 1.4 s, twice the 0.7 s shrink.
        game.removeFruit(this, 1.4f);
    }
}
