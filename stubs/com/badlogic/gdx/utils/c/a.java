// Stand-in for libGDX's StretchViewport: a fixed world stretched over the screen (not the real engine).
package com.badlogic.gdx.utils.c;

public class a extends d {
    public a(float worldWidth, float worldHeight) {
        super(worldWidth, worldHeight);
    }
}
