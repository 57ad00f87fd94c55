// Stand-in for libGDX's BodyDef (not the real engine).
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class BodyDef {
    public BodyDef.BodyType type = BodyDef.BodyType.StaticBody;
    public final Vector2 position = new Vector2(0, 0);

    /** Same order as jbox2d's BodyType. */
    public enum BodyType {
        StaticBody, KinematicBody, DynamicBody
    }
}
