// Stand-in for libGDX's TimeUtils (not the real engine).
package com.badlogic.gdx.utils;

public class TimeUtils {
    /** Now in milliseconds. */
    public static long millis() { return System.currentTimeMillis(); }

    /** Milliseconds since then. */
    public static long timeSinceMillis(long then) { return millis() - then; }
}
