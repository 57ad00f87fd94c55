package io.valnolia.balanceddiet.actors;

public class FpsLabel extends com.badlogic.gdx.scenes.scene2d.ui.Label {

    private float elapsed;
    private int frameCount;

    public FpsLabel() {
        super(String.valueOf(com.badlogic.gdx.Gdx.graphics.getFramesPerSecond()),
                new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle(new com.badlogic.gdx.graphics.g2d.BitmapFont(), com.badlogic.gdx.graphics.Color.WHITE));

        setAlignment(12);
        setPosition(0f, 0f, 12);
        setVisible(false);
    }

    // Act
    @Override
    public void act(float delta) {
        // While the label is hidden no frames are counted, so readings cover only visible time.
        if (!isVisible()) { // Hidden
            super.act(delta);
            return;
        }

        elapsed += delta;
        frameCount++;
        if (elapsed >= 1f) {
            // Shows frames divided by elapsed time. For example, 59 frames over 1.02 s shows about
            // 57.8.
            setText(String.valueOf(frameCount / elapsed));
            elapsed = 0f;
            frameCount = 0;
            setAlignment(12);
            setPosition(0f, 0f, 12);
        }
        super.act(delta);
    }
}
