// Stand-in for libGDX's Graphics (not the real engine).
package com.badlogic.gdx;

public interface Graphics {
    /** Width in pixels. */
    int getWidth();

    /** Height in pixels. */
    int getHeight();

    /** Seconds since the last frame. */
    float getDeltaTime();

    int getFramesPerSecond();
}
