// Stand-in for libGDX's FixtureDef (not the real engine).
package com.badlogic.gdx.physics.box2d;

public class i {
    public Shape a;
    public float b = 0.2f;
    public float c;
    public float d;
}
