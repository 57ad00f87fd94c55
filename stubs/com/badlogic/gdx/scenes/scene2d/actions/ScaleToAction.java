// Stand-in for libGDX's ScaleToAction (not the real engine).
package com.badlogic.gdx.scenes.scene2d.actions;

public class ScaleToAction extends TemporalAction {
    private final float endX, endY;
    private float startX, startY;

    public ScaleToAction(float scaleX, float scaleY) {
        endX = scaleX;
        endY = scaleY;
    }

    @Override
    protected void begin() {
        startX = actor.getScaleX();
        startY = actor.getScaleY();
    }

    @Override
    protected void update(float percent) { actor.setScale(startX + (endX - startX) * percent, startY + (endY - startY) * percent); }
}
