// Stand-in for libGDX's TextureRegion (not the real engine).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class TextureRegion {
    private final Texture texture;
    private final int x, y, width, height;

    public TextureRegion(Texture texture) { this(texture, 0, 0, texture.getWidth(), texture.getHeight()); }

    public TextureRegion(Texture texture, int x, int y, int width, int height) {
        this.texture = texture;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** A region inside the given one, x and y relative to it. */
    public TextureRegion(TextureRegion region, int x, int y, int width, int height) {
        this(region.texture, region.x + x, region.y + y, width, height);
    }

    public int getRegionWidth() { return width; }

    public int getRegionHeight() { return height; }
}
