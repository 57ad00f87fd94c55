/*
 * A label fixed at the bottom-left that shows the average frames per second over roughly
 * one-second windows. It starts hidden and counts frames only while visible.
 */
package io.valnolia.balanceddiet.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

public class FpsLabel extends Label {

    private float elapsed;
    private int frameCount;

    public FpsLabel() {
        super(String.valueOf(Gdx.graphics.getFramesPerSecond()),
                new Label.LabelStyle(new BitmapFont(), Color.WHITE));

        setAlignment(Align.bottomLeft);
        setPosition(0f, 0f, Align.bottomLeft);
        setVisible(false);
    }

    // Act
    @Override
    public void act(float delta) {
        if (!isVisible()) { // Hidden
            super.act(delta);
            return;
        }

        elapsed += delta;
        frameCount++;
        if (elapsed >= 1f) {
            // Frames divided by the real elapsed time, for example 58 frames over 1.0167 s shows
            // about 57.05. The text changes width, so alignment and position are set again.
            setText(String.valueOf(frameCount / elapsed));
            elapsed = 0f;
            frameCount = 0;
            setAlignment(Align.bottomLeft);
            setPosition(0f, 0f, Align.bottomLeft);
        }
        super.act(delta);
    }
}
