// Stand-in for libGDX's Box2D (not the real engine): jbox2d needs no native init.
package com.badlogic.gdx.physics.box2d;

public class Box2D {
    public static void init() {
    }
}
