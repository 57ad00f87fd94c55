// Stand-in for libGDX's StretchViewport: a fixed world stretched over the screen (not the real engine).
package com.badlogic.gdx.utils.viewport;

public class StretchViewport extends Viewport {
    public StretchViewport(float worldWidth, float worldHeight) {
        super(worldWidth, worldHeight);
    }
}
