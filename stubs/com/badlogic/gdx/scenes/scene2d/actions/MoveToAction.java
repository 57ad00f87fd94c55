// Stand-in for libGDX's MoveToAction (not the real engine).
package com.badlogic.gdx.scenes.scene2d.actions;

public class MoveToAction extends TemporalAction {
    private final float endX, endY;
    private float startX, startY;

    /**
     * Unlike libGDX, the target is set here; no alignment.
     */
    public MoveToAction(float x, float y) {
        endX = x;
        endY = y;
    }

    @Override
    protected void begin() {
        startX = actor.getX();
        startY = actor.getY();
    }

    @Override
    protected void update(float percent) { actor.setPosition(startX + (endX - startX) * percent, startY + (endY - startY) * percent); }
}
