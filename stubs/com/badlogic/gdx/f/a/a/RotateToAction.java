// Stand-in for libGDX's RotateToAction (not the real engine).
package com.badlogic.gdx.f.a.a;

public class RotateToAction extends k {
    private final float end;
    private float start;

    public RotateToAction(float rotation) { end = rotation; }

    @Override
    protected void e() { start = b.w(); }

    @Override
    protected void b(float percent) { b.h(start + (end - start) * percent); }
}
