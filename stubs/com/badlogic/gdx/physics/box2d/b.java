// Stand-in for libGDX's BodyType (not the real engine).
package com.badlogic.gdx.physics.box2d;

/** Same order as jbox2d's BodyType. */
public enum b {
    StaticBody, KinematicBody, DynamicBody
}
