// Stand-in for libGDX's Color under its readable name (not the real engine).
package com.badlogic.gdx.graphics;

public class Color extends b {
    public Color(float r, float g, float b, float a) {
        super(r, g, b, a);
    }
}
