// Stand-in for libGDX's FileHandle: a path that can be read (not the real engine).
package com.badlogic.gdx.files;

import com.badlogic.gdx.Gdx;

import java.io.InputStream;

public abstract class FileHandle {
    protected final String path;

    protected FileHandle(String path) {
        this.path = path;
    }

    public String path() {
        return path;
    }

    /** The name after the last '/'. */
    public String name() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Opens the file; throws a RuntimeException when it cannot be read. */
    public abstract InputStream read();

    public abstract boolean exists();

    /** The internal file of that name in this file's folder. */
    public FileHandle sibling(String name) {
        int slash = path.lastIndexOf('/');
        return Gdx.files.internal(slash < 0 ? name : path.substring(0, slash + 1) + name);
    }

    @Override
    public String toString() {
        return path;
    }
}
