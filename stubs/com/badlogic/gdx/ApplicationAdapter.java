// Stand-in for libGDX's ApplicationAdapter (not the real engine).
package com.badlogic.gdx;

public class ApplicationAdapter {
    public void create() {
    }

    public void resize(int width, int height) {
    }

    public void render() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void dispose() {
    }
}
