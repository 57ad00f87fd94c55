// Stand-in for libGDX's Music (not the real engine): plays nothing, keeps its state.
package com.badlogic.gdx.b;

import com.badlogic.gdx.files.FileHandle;

public class a {
    private boolean looping, playing;
    private float volume = 1f;

    public a(FileHandle file) {
        if (!file.exists()) throw new RuntimeException("Music file not found: " + file);
    }

    public void a(boolean looping) { this.looping = looping; }

    public void a(float volume) { this.volume = volume; }

    public void a() { playing = true; }

    public void c() { playing = false; }

    public boolean isLooping() { return looping; }

    public float getVolume() { return volume; }

    public boolean isPlaying() { return playing; }
}
