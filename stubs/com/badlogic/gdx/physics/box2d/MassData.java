// Stand-in for libGDX's MassData (not the real engine).
package com.badlogic.gdx.physics.box2d;

public class MassData {
    public float mass;
    float centerX, centerY, inertia;
}
