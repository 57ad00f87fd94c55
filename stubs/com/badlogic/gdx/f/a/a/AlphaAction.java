// Stand-in for libGDX's AlphaAction: fades the actor's colour alpha (not the real engine).
package com.badlogic.gdx.f.a.a;

public class AlphaAction extends k {
    private final float end;
    private float start;

    public AlphaAction(float alpha) { end = alpha; }

    @Override
    protected void e() { start = b.x().L; }

    @Override
    protected void b(float percent) { b.x().L = start + (end - start) * percent; }
}
