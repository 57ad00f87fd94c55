// Stand-in for libGDX's Vector3 (not the real engine).
package com.badlogic.gdx.math;

public class Vector3 {
    /** x, y, z */
    public float x, y, z;
}
