// Stand-in for libGDX's Sound (not the real engine): plays nothing, counts plays.
package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;

public class Sound {
    private int playCount;

    public Sound(FileHandle file) {
        if (!file.exists()) throw new RuntimeException("Sound file not found: " + file);
    }

    /** Plays at the volume; returns an id for this play. */
    public long play(float volume) { return ++playCount; }

    public int getPlayCount() { return playCount; }
}
