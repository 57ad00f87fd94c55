// Stand-in for libGDX's Color (not the real engine).
package com.badlogic.gdx.graphics;

public class b {
    public static final b c = new b(1, 1, 1, 1);

    /** r, g, b, a */
    public float I, J, K, L;

    public b(float r, float g, float b, float a) {
        I = r;
        J = g;
        K = b;
        L = a;
    }
}
