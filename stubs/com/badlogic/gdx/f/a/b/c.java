// Stand-in for libGDX's Label.LabelStyle (not the real engine).
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.graphics.g2d.e;

public class c {
    public final e font;
    public final com.badlogic.gdx.graphics.b fontColor;

    public c(e font, com.badlogic.gdx.graphics.b fontColor) {
        this.font = font;
        this.fontColor = fontColor;
    }
}
