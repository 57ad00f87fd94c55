// Stand-in for libGDX's Vector3 (not the real engine).
package com.badlogic.gdx.math;

public class Vector3 {
    public float x, y, z;
}
