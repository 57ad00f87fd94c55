// Stand-in for libGDX's Sound (not the real engine): plays nothing, counts plays.
package com.badlogic.gdx.b;

import com.badlogic.gdx.files.FileHandle;

public class c {
    private int playCount;

    public c(FileHandle file) {
        if (!file.exists()) throw new RuntimeException("Sound file not found: " + file);
    }

    /** Plays at the volume; returns an id for this play. */
    public long a(float volume) { return ++playCount; }

    public int getPlayCount() { return playCount; }
}
