/*
 * Global static settings: the pixels per meter scale, a background color and a flag enabling
 * services.
 */
package io.valnolia.balanceddiet.util;

import com.badlogic.gdx.graphics.Color;

public class GameSettings {
    public static float pixelsPerMeter = 10f;
    public static final Color backgroundColor = new Color(0.314f, 0.627f, 0.8f, 1f);
    public static boolean servicesEnabled = true;
}
