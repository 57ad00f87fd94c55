// Stand-in for libGDX's Graphics (not the real engine).
package com.badlogic.gdx;

public interface Graphics {
    /** Width in pixels. */
    int a();

    /** Height in pixels. */
    int b();

    /** Seconds since the last frame. */
    float e();

    /** Frames per second. */
    int f();
}
