// Stand-in for libGDX's TextureAtlas.AtlasRegion (not the real engine).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.s;

public class ac extends ah {
    public final String name;

    public ac(String name, s texture, int x, int y, int width, int height) {
        super(texture, x, y, width, height);
        this.name = name;
    }
}
