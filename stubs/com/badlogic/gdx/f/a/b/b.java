// Stand-in for libGDX's Label: keeps its text; its size follows the text (not the real engine).
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.utils.Align;

public class b extends com.badlogic.gdx.f.a.b_2 {
    private final c style;
    private String text;
    private int labelAlign = Align.left, lineAlign = Align.left;
    private float fontScaleX = 1, fontScaleY = 1;

    public b(CharSequence text, c style) {
        this.style = style;
        setText(String.valueOf(text));
    }

    /** Set text. */
    public void a(String text) { setText(text); }

    private void setText(String text) {
        this.text = text;
        resize();
    }

    public String getText() { return text; }

    /** Alignment of the label and its lines. */
    public void d(int align) { a(align, align); }

    public void a(int labelAlign, int lineAlign) {
        this.labelAlign = labelAlign;
        this.lineAlign = lineAlign;
    }

    /** Font scale, x and y. */
    public void i(float scale) {
        fontScaleX = scale;
        fontScaleY = scale;
        resize();
    }

    /** Font scale x. */
    public float E() { return fontScaleX; }

    private void resize() {
        float lineHeight = style != null && style.font != null ? style.font.lineHeight : 16;
        c(text.length() * lineHeight * 0.6f * fontScaleX, lineHeight * fontScaleY);
    }
}
