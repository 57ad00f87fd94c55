// Stand-in for libGDX's Action (not the real engine).
package com.badlogic.gdx.scenes.scene2d;


public abstract class Action {
    protected Actor actor;

    /** Advances the action; true once it is done. */
    public abstract boolean act(float delta);

    public void setActor(Actor actor) { this.actor = actor; }

    /** Makes the action run again from the start. */
    public void restart() { }
}
