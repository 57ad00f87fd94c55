// Stand-in for libGDX's InternalFileHandleResolver (not the real engine).
package com.badlogic.gdx.a.a.a;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;

public class a implements FileHandleResolver {
    @Override
    public FileHandle resolve(String path) {
        return Gdx.e.b(path);
    }
}
