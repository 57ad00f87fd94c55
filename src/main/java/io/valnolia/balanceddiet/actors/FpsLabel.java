package io.valnolia.balanceddiet.actors;

public class FpsLabel extends com.badlogic.gdx.f.a.b.b {

    private float elapsed;
    private int frameCount;

    public FpsLabel() {
        super(String.valueOf(com.badlogic.gdx.i.b.f()),
                new com.badlogic.gdx.f.a.b.c(new com.badlogic.gdx.graphics.g2d.e(), com.badlogic.gdx.graphics.b.c));

        d(12);
        a(0f, 0f, 12);
        a(false);
    }

    // Act
    @Override
    public void a(float delta) {
        // While the label is hidden no frames are counted, so readings cover only visible time.
        if (!i()) { // Hidden
            super.a(delta);
            return;
        }

        elapsed += delta;
        frameCount++;
        if (elapsed >= 1f) {
            // Shows frames divided by elapsed time. For example, 59 frames over 1.02 s shows about
            // 57.8.
            a(String.valueOf(frameCount / elapsed));
            elapsed = 0f;
            frameCount = 0;
            d(12);
            a(0f, 0f, 12);
        }
        super.a(delta);
    }
}
