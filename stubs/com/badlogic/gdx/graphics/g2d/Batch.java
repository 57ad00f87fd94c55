// Stand-in for libGDX's Batch: draws nothing (not the real engine).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;

public class Batch {
    /** Set colour. */
    public void setColor(Color color) { }

    /** Draw a region. */
    public void draw(TextureRegion region, float x, float y, float originX, float originY, float width, float height,
                  float scaleX, float scaleY, float rotation) { }
}
