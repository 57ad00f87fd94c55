// Stand-in for libGDX's Music (not the real engine): plays nothing, keeps its state.
package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;

public class Music {
    private boolean looping, playing;
    private float volume = 1f;

    public Music(FileHandle file) {
        if (!file.exists()) throw new RuntimeException("Music file not found: " + file);
    }

    public void setLooping(boolean looping) { this.looping = looping; }

    public void setVolume(float volume) { this.volume = volume; }

    public void play() { playing = true; }

    /**
     * Only clears the playing flag; libGDX's dispose frees the stream.
     */
    public void dispose() { playing = false; }

    public boolean isLooping() { return looping; }

    public float getVolume() { return volume; }

    public boolean isPlaying() { return playing; }
}
