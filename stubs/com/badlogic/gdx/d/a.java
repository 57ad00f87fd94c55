// Stand-in for libGDX's GestureDetector under its short name (not the real engine).
package com.badlogic.gdx.d;

import com.badlogic.gdx.input.GestureDetector;

public class a extends GestureDetector {
    public a(GestureDetector.GestureListener listener) {
        super(listener);
    }
}
