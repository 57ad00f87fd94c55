// Stand-in for libGDX's TextureLoader, holding only its TextureParameter (not the real engine).
package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.graphics.Texture;

public class TextureLoader {
    public static class TextureParameter {
        public Texture.TextureFilter minFilter;
        public Texture.TextureFilter magFilter;
    }
}
