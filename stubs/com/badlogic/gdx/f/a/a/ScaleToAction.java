// Stand-in for libGDX's ScaleToAction (not the real engine).
package com.badlogic.gdx.f.a.a;

public class ScaleToAction extends k {
    private final float endX, endY;
    private float startX, startY;

    public ScaleToAction(float scaleX, float scaleY) {
        endX = scaleX;
        endY = scaleY;
    }

    @Override
    protected void e() {
        startX = b.u();
        startY = b.v();
    }

    @Override
    protected void b(float percent) { b.e(startX + (endX - startX) * percent, startY + (endY - startY) * percent); }
}
