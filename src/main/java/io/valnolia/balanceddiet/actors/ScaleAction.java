package io.valnolia.balanceddiet.actors;

public class ScaleAction extends com.badlogic.gdx.f.a.a.k {

    private float startScale;
    private float endScale;
    private com.badlogic.gdx.f.a.b.b label;

    // Update
    @Override
    protected void b(float percent) {
        // Linear blend: a start of 1 and an end of 2 give 1.5 at percent 0.5.
        label.i(startScale + (endScale - startScale) * percent);
    }

    public ScaleAction setEndScale(float scale) {
        endScale = scale;
        return this;
    }

    // Begin
    @Override
    protected void e() {
        super.e();
        label = (com.badlogic.gdx.f.a.b.b) b;
        // startScale is read from the label when the action begins, not when it is built.
        startScale = label.E();
    }
}
