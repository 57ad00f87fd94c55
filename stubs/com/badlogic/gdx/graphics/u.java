// Stand-in for libGDX's Texture.TextureFilter (not the real engine).
package com.badlogic.gdx.graphics;

public enum u {
    Linear
}
