// Stand-in for libGDX's Preferences (not the real engine).
package com.badlogic.gdx;

public interface Preferences {
    Preferences a(String key, int value);

    Preferences a(String key, boolean value);

    Preferences a(String key, String value);

    /** Flushes. */
    void a();

    int b(String key, int defValue);

    boolean b(String key, boolean defValue);

    /** The int under key, 0 if absent. */
    int a(String key);

    /** The String under key, "" if absent. */
    String b(String key);
}
