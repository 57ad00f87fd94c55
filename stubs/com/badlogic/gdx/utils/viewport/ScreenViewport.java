// Stand-in for libGDX's ScreenViewport: the world is the screen size (not the real engine).
package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.c.d;

public class ScreenViewport extends d {
    public ScreenViewport() {
        super(Gdx.b != null ? Gdx.b.a() : 0, Gdx.b != null ? Gdx.b.b() : 0);
    }

    @Override
    public void a(int width, int height) {
        boolean newWorld = width != worldWidth || height != worldHeight;
        worldWidth = width;
        worldHeight = height;
        super.a(width, height);
        if (newWorld)
            centerCamera();
    }
}
