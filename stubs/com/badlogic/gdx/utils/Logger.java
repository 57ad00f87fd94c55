// Stand-in for libGDX's Logger (not the real engine).
package com.badlogic.gdx.utils;

public class Logger {
    private final String tag;
    private final int level;

    public Logger(String tag, int level) {
        this.tag = tag;
        this.level = level;
    }

    public void debug(String message) { print(3, message); }

    public void info(String message) { print(2, message); }

    public void error(String message) { print(1, message); }

    /**
     * Prints to System.out; libGDX's Logger goes through Gdx.app.
     */
    private void print(int needed, String message) {
        if (level >= needed)
            System.out.println(tag + ": " + message);
    }
}
