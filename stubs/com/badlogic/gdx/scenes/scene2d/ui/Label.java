// Stand-in for libGDX's Label under its readable name (not the real engine).
package com.badlogic.gdx.scenes.scene2d.ui;

public class Label extends com.badlogic.gdx.f.a.b.b {
    public Label(CharSequence text, com.badlogic.gdx.f.a.b.c style) {
        super(text, style);
    }

    public static class LabelStyle extends com.badlogic.gdx.f.a.b.c {
        public LabelStyle(com.badlogic.gdx.graphics.g2d.e font, com.badlogic.gdx.graphics.b fontColor) {
            super(font, fontColor);
        }
    }
}
