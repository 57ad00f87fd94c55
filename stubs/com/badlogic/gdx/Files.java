// Stand-in for libGDX's Files (not the real engine).
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public interface Files {
    /** An internal file: one of the app's assets. */
    FileHandle internal(String path);
}
