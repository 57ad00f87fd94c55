// Stand-in for libGDX's Label: keeps its text; its size follows the text (not the real engine).
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class Label extends com.badlogic.gdx.scenes.scene2d.Actor {
    private final Label.LabelStyle style;
    private String text;
    private int labelAlign = Align.left, lineAlign = Align.left;
    private float fontScaleX = 1, fontScaleY = 1;

    public Label(CharSequence text, Label.LabelStyle style) {
        this.style = style;
        // Null text becomes the string "null", where libGDX's Label keeps it empty.
        setText(String.valueOf(text));
    }

    public void setText(String text) {
        this.text = text;
        resize();
    }

    public String getText() { return text; }

    /** Alignment of the label and its lines. */
    public void setAlignment(int align) { setAlignment(align, align); }

    public void setAlignment(int labelAlign, int lineAlign) {
        this.labelAlign = labelAlign;
        this.lineAlign = lineAlign;
    }

    /** Font scale, x and y. */
    public void setFontScale(float scale) {
        fontScaleX = scale;
        fontScaleY = scale;
        resize();
    }

    public float getFontScaleX() { return fontScaleX; }

    /**
     * Width is an estimate, characters × 0.6 × line height × scale (height 16 with no font), not
     * measured glyphs.
     */
    private void resize() {
        float lineHeight = style != null && style.font != null ? style.font.lineHeight : 16;
        setSize(text.length() * lineHeight * 0.6f * fontScaleX, lineHeight * fontScaleY);
    }

    public static class LabelStyle {
        public final BitmapFont font;
        public final com.badlogic.gdx.graphics.Color fontColor;

        public LabelStyle(BitmapFont font, com.badlogic.gdx.graphics.Color fontColor) {
            this.font = font;
            this.fontColor = fontColor;
        }
    }
}
