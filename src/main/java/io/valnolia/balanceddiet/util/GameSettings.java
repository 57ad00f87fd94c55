package io.valnolia.balanceddiet.util;

public class GameSettings {
    /**
     * Static and non-final, so any code can change these at run time.
     */
    public static float pixelsPerMeter = 10f;
    public static final com.badlogic.gdx.graphics.Color backgroundColor = new com.badlogic.gdx.graphics.Color(0.314f, 0.627f, 0.8f, 1f);
    public static boolean servicesEnabled = true;
}
