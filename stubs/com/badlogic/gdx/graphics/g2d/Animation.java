// Stand-in for libGDX's Animation (not the real engine).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.utils.Array;

public class Animation<T> {
    private final float frameDuration;
    private final Array<? extends T> frames;
    private final Animation.PlayMode playMode;

    public Animation(float frameDuration, Array<? extends T> frames, Animation.PlayMode playMode) {
        this.frameDuration = frameDuration;
        this.frames = frames;
        this.playMode = playMode;
    }

    /** Key frame at stateTime: NORMAL stays on the last frame, LOOP wraps. */
    public T getKeyFrame(float stateTime) {
        int index = (int) (stateTime / frameDuration);
        return frames.get(playMode == Animation.PlayMode.LOOP ? index % frames.size : Math.min(index, frames.size - 1));
    }

    public Animation.PlayMode getPlayMode() { return playMode; }

    /** Duration = frames x frameDuration. */
    public float getAnimationDuration() { return frames.size * frameDuration; }

    public enum PlayMode {
        NORMAL, LOOP
    }
}
