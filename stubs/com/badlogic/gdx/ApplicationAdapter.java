// Stand-in for libGDX's ApplicationAdapter (not the real engine).
package com.badlogic.gdx;

public class ApplicationAdapter {
    /** create */
    public void create() {
    }

    /** resize */
    public void resize(int width, int height) {
    }

    /** render */
    public void render() {
    }

    /** pause */
    public void pause() {
    }

    /** resume */
    public void resume() {
    }

    /** dispose */
    public void dispose() {
    }
}
