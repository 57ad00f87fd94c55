// Stand-in for libGDX's Texture: only its size, nothing is uploaded (not the real engine).
package com.badlogic.gdx.graphics;

public class Texture {
    private final int width, height;

    public Texture(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public enum TextureFilter {
        Linear
    }
}
