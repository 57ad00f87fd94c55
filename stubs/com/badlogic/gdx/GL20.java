// Stand-in for libGDX's GL20: nothing is drawn (not the real engine).
package com.badlogic.gdx;

public interface GL20 {
    int GL_COLOR_BUFFER_BIT = 0x4000;

    void glClearColor(float r, float g, float b, float a);

    void glClear(int mask);
}
