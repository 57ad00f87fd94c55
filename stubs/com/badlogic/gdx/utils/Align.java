// Stand-in for libGDX's Align (not the real engine).
package com.badlogic.gdx.utils;

public class Align {
    public static final int center = 1, top = 2, bottom = 4, left = 8, right = 16, bottomLeft = 12;
}
