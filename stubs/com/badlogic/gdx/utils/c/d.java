// Stand-in for libGDX's Viewport (not the real engine).
package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.ao;

public abstract class d {
    protected float worldWidth, worldHeight;
    private int screenWidth = -1, screenHeight = -1;
    private final Camera camera = new Camera();

    protected d(float worldWidth, float worldHeight) {
        this.worldWidth = worldWidth;
        this.worldHeight = worldHeight;
        centerCamera();
    }

    /** Update to the screen size. */
    public void a(int width, int height) {
        screenWidth = width;
        screenHeight = height;
    }

    protected void centerCamera() {
        camera.a.a = worldWidth / 2;
        camera.a.b = worldHeight / 2;
    }

    public float getWorldWidth() { return worldWidth; }

    public float getWorldHeight() { return worldHeight; }

    public Camera getCamera() { return camera; }

    /** The size update() got last, or the screen's before that. */
    public int getScreenWidth() { return screenWidth >= 0 ? screenWidth : Gdx.b.a(); }

    public int getScreenHeight() { return screenHeight >= 0 ? screenHeight : Gdx.b.b(); }

    /** Screen pixels (y from the top) to world coordinates, in place. */
    public ao unproject(ao point) {
        int sw = getScreenWidth(), sh = getScreenHeight();
        float sx = sw > 0 ? worldWidth / sw : 1, sy = sh > 0 ? worldHeight / sh : 1;
        return point.a(camera.a.a - worldWidth / 2 + point.d * sx,
                camera.a.b - worldHeight / 2 + (sh - point.e) * sy);
    }
}
