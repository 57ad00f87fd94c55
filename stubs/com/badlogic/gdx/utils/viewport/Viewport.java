// Stand-in for libGDX's Viewport (not the real engine).
package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector2;

public abstract class Viewport {
    protected float worldWidth, worldHeight;
    private int screenWidth = -1, screenHeight = -1;
    private final Camera camera = new Camera();

    protected Viewport(float worldWidth, float worldHeight) {
        this.worldWidth = worldWidth;
        this.worldHeight = worldHeight;
        centerCamera();
    }

    /** Update to the screen size. */
    public void update(int width, int height) {
        screenWidth = width;
        screenHeight = height;
    }

    protected void centerCamera() {
        camera.position.x = worldWidth / 2;
        camera.position.y = worldHeight / 2;
    }

    public float getWorldWidth() { return worldWidth; }

    public float getWorldHeight() { return worldHeight; }

    public Camera getCamera() { return camera; }

    /** The size update() got last, or the screen's before that. */
    public int getScreenWidth() { return screenWidth >= 0 ? screenWidth : Gdx.graphics.getWidth(); }

    public int getScreenHeight() { return screenHeight >= 0 ? screenHeight : Gdx.graphics.getHeight(); }

    /** Screen pixels (y from the top) to world coordinates, in place. */
    public Vector2 unproject(Vector2 point) {
        int sw = getScreenWidth(), sh = getScreenHeight();
        float sx = sw > 0 ? worldWidth / sw : 1, sy = sh > 0 ? worldHeight / sh : 1;
        return point.set(camera.position.x - worldWidth / 2 + point.x * sx,
                camera.position.y - worldHeight / 2 + (sh - point.y) * sy);
    }
}
