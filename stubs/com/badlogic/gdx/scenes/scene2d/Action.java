// Stand-in for libGDX's Action (not the real engine).
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.f.a.b_2;

public abstract class Action {
    /** The actor. */
    protected b_2 b;

    /** Advances the action; true once it is done. */
    public abstract boolean act(float delta);

    public void setActor(b_2 actor) { b = actor; }

    /** Makes the action run again from the start. */
    public void restart() { }
}
