// Stand-in for libGDX's Camera: only its position (not the real engine).
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Vector3;

public class Camera {
    public final Vector3 position = new Vector3();
}
