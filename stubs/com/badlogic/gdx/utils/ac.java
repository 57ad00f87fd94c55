// Stand-in for libGDX's Logger under its short name (not the real engine).
package com.badlogic.gdx.utils;

public class ac extends Logger {
    public ac(String tag, int level) {
        super(tag, level);
    }
}
