// Stand-in for libGDX's RotateToAction (not the real engine).
package com.badlogic.gdx.scenes.scene2d.actions;

public class RotateToAction extends TemporalAction {
    private final float end;
    private float start;

    public RotateToAction(float rotation) { end = rotation; }

    @Override
    protected void begin() { start = actor.getRotation(); }

    @Override
    protected void update(float percent) { actor.setRotation(start + (end - start) * percent); }
}
