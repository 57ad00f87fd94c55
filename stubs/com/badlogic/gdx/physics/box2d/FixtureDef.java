// Stand-in for libGDX's FixtureDef (not the real engine).
package com.badlogic.gdx.physics.box2d;

public class FixtureDef {
    public Shape shape;
    public float friction = 0.2f;
    public float restitution;
    public float density;
}
