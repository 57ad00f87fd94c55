// Stand-in for libGDX's AlphaAction: fades the actor's colour alpha (not the real engine).
package com.badlogic.gdx.scenes.scene2d.actions;

public class AlphaAction extends TemporalAction {
    private final float end;
    private float start;

    public AlphaAction(float alpha) { end = alpha; }

    @Override
    protected void begin() { start = actor.getColor().a; }

    @Override
    protected void update(float percent) { actor.getColor().a = start + (end - start) * percent; }
}
