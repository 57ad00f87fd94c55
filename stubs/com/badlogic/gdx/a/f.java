// Stand-in for libGDX's AssetManager under its short name (not the real engine).
package com.badlogic.gdx.a;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;

public class f extends AssetManager {
    public f(FileHandleResolver resolver) {
        super(resolver);
    }
}
