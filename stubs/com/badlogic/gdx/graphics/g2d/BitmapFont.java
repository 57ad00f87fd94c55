// Stand-in for libGDX's BitmapFont: only its line height (not the real engine).
package com.badlogic.gdx.graphics.g2d;

public class BitmapFont {
    public float lineHeight = 16;

    public BitmapFont() { }
}
