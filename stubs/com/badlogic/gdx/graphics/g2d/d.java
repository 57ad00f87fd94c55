// Stand-in for libGDX's Batch: draws nothing (not the real engine).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.b;

public class d {
    /** Set colour. */
    public void a(b color) { }

    /** Draw a region. */
    public void a(ah region, float x, float y, float originX, float originY, float width, float height,
                  float scaleX, float scaleY, float rotation) { }
}
