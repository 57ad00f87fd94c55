// Stand-in for libGDX's ScreenViewport: the world is the screen size (not the real engine).
package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.Gdx;

public class ScreenViewport extends Viewport {
    public ScreenViewport() {
        super(Gdx.graphics != null ? Gdx.graphics.getWidth() : 0, Gdx.graphics != null ? Gdx.graphics.getHeight() : 0);
    }

    @Override
    public void update(int width, int height) {
        boolean newWorld = width != worldWidth || height != worldHeight;
        worldWidth = width;
        worldHeight = height;
        super.update(width, height);
        if (newWorld)
            centerCamera();
    }
}
