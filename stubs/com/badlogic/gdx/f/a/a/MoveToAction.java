// Stand-in for libGDX's MoveToAction (not the real engine).
package com.badlogic.gdx.f.a.a;

public class MoveToAction extends k {
    private final float endX, endY;
    private float startX, startY;

    public MoveToAction(float x, float y) {
        endX = x;
        endY = y;
    }

    @Override
    protected void e() {
        startX = b.j();
        startY = b.k();
    }

    @Override
    protected void b(float percent) { b.a(startX + (endX - startX) * percent, startY + (endY - startY) * percent); }
}
