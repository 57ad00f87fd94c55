// Stand-in for libGDX's Vector2 (not the real engine).
package com.badlogic.gdx.math;

public class Vector2 {
    public float x, y;

    public Vector2(float x, float y) { set(x, y); }

    /** Scale in place. */
    public Vector2 scl(float scalar) { return set(x * scalar, y * scalar); }

    public Vector2 set(float x, float y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public Vector2 add(float x, float y) { return set(this.x + x, this.y + y); }

    @Override
    public String toString() { return "(" + x + "," + y + ")"; }
}
