// Stand-in for libGDX's Vector2 (not the real engine).
package com.badlogic.gdx.math;

public class ao {
    /** x, y */
    public float d, e;

    public ao(float x, float y) { a(x, y); }

    /** Scale in place. */
    public ao a(float scalar) { return a(d * scalar, e * scalar); }

    /** Set. */
    public ao a(float x, float y) {
        d = x;
        e = y;
        return this;
    }

    /** Add. */
    public ao b(float x, float y) { return a(d + x, e + y); }

    @Override
    public String toString() { return "(" + d + "," + e + ")"; }
}
