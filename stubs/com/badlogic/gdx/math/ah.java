// Stand-in for libGDX's MathUtils (not the real engine).
package com.badlogic.gdx.math;

import java.util.Random;

public class ah {
    public static final Random random = new Random();

    protected ah() { }

    /** Random int in [start, end]. */
    public static int a(int start, int end) { return start + random.nextInt(end - start + 1); }

    /** Random float in [start, end). */
    public static float b(float start, float end) { return start + random.nextFloat() * (end - start); }

    public static boolean a() { return random.nextBoolean(); }

    /** True with the given chance. */
    public static boolean e(float chance) { return random.nextFloat() < chance; }

    /** atan2(y, x) */
    public static float a(float y, float x) { return (float) Math.atan2(y, x); }

    public static float a(float radians) { return (float) Math.sin(radians); }

    public static float b(float radians) { return (float) Math.cos(radians); }
}
