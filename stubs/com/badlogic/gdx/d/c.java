// Stand-in for libGDX's GestureDetector.GestureListener under its short name (not the real engine).
package com.badlogic.gdx.d;

import com.badlogic.gdx.input.GestureDetector;

public interface c extends GestureDetector.GestureListener {
}
