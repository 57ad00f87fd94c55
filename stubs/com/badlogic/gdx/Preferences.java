// Stand-in for libGDX's Preferences (not the real engine).
package com.badlogic.gdx;

public interface Preferences {
    Preferences putInteger(String key, int value);

    Preferences putBoolean(String key, boolean value);

    Preferences putString(String key, String value);

    void flush();

    int getInteger(String key, int defValue);

    boolean getBoolean(String key, boolean defValue);

    /** The int under key, 0 if absent. */
    int getInteger(String key);

    /** The String under key, "" if absent. */
    String getString(String key);
}
