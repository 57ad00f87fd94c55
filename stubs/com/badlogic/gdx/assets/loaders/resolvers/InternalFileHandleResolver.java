// Stand-in for libGDX's InternalFileHandleResolver (not the real engine).
package com.badlogic.gdx.assets.loaders.resolvers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;

public class InternalFileHandleResolver implements FileHandleResolver {
    @Override
    public FileHandle resolve(String path) {
        return Gdx.files.internal(path);
    }
}
