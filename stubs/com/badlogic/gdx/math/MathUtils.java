// Stand-in for libGDX's MathUtils (not the real engine).
package com.badlogic.gdx.math;

import java.util.Random;

public class MathUtils {
    public static final Random random = new Random();

    protected MathUtils() { }

    /** Random int in [start, end]. */
    public static int random(int start, int end) { return start + random.nextInt(end - start + 1); }

    /** Random float in [start, end). */
    public static float random(float start, float end) { return start + random.nextFloat() * (end - start); }

    public static boolean randomBoolean() { return random.nextBoolean(); }

    /** True with the given chance. */
    public static boolean randomBoolean(float chance) { return random.nextFloat() < chance; }

    /** atan2(y, x) */
    public static float atan2(float y, float x) { return (float) Math.atan2(y, x); }

    public static float sin(float radians) { return (float) Math.sin(radians); }

    public static float cos(float radians) { return (float) Math.cos(radians); }
}
