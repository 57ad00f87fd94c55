// Stand-in for libGDX's TextureRegion (not the real engine).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.s;

public class ah {
    private final s texture;
    private final int x, y, width, height;

    public ah(s texture) { this(texture, 0, 0, texture.getWidth(), texture.getHeight()); }

    public ah(s texture, int x, int y, int width, int height) {
        this.texture = texture;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** A region inside the given one, x and y relative to it. */
    public ah(ah region, int x, int y, int width, int height) {
        this(region.texture, region.x + x, region.y + y, width, height);
    }

    /** Width. */
    public int n() { return width; }

    /** Height. */
    public int o() { return height; }
}
