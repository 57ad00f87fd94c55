// Stand-in for libGDX's Audio (not the real engine).
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public interface Audio {
    /** A new music stream for the file. */
    com.badlogic.gdx.audio.Music newMusic(FileHandle file);
}
