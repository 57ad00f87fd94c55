/*
 * A two-frame switch. Frame 0 means off and frame 1 means on, and both use LOOP, so neither
 * reverts on its own.
 */
package io.valnolia.balanceddiet.actors;

import com.badlogic.gdx.graphics.g2d.Animation;

public class ToggleActor extends AnimatedActor {

    public ToggleActor(float px, float py, int width, String image) {
        super(image, width);
        setPosition(px, py);

        addDefaultAnimation(1f, new int[]{0}, Animation.PlayMode.LOOP);
        addAnimation("active", 1f, new int[]{1}, Animation.PlayMode.LOOP);
    }

    public boolean isActive() {
        return isPlaying("active");
    }

    public void toggle() {
        // The current animation is the state, so toggle() reads it and swaps it.
        if (isActive()) // Now off
            setAnimation("_default");
        else            // Now on
            setAnimation("active");
    }
}
