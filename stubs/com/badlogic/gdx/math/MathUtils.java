// Stand-in for libGDX's MathUtils under its readable name (not the real engine).
package com.badlogic.gdx.math;

public class MathUtils extends ah {
    private MathUtils() { }
}
