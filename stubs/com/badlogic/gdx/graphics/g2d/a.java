// Stand-in for libGDX's Animation (not the real engine).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.utils.a_2;

public class a<T> {
    private final float frameDuration;
    private final a_2<? extends T> frames;
    private final c playMode;

    public a(float frameDuration, a_2<? extends T> frames, c playMode) {
        this.frameDuration = frameDuration;
        this.frames = frames;
        this.playMode = playMode;
    }

    /** Key frame at stateTime: NORMAL stays on the last frame, LOOP wraps. */
    public T a(float stateTime) {
        int index = (int) (stateTime / frameDuration);
        return frames.a(playMode == c.LOOP ? index % frames.b : Math.min(index, frames.b - 1));
    }

    /** Play mode. */
    public c a() { return playMode; }

    /** Duration = frames x frameDuration. */
    public float b() { return frames.b * frameDuration; }
}
