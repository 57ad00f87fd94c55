// Stand-in for libGDX's DistanceJointDef (not the real engine): wraps jbox2d's.
package com.badlogic.gdx.physics.box2d.joints;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.jbox2d.common.Vec2;

public class DistanceJointDef {
    public final org.jbox2d.dynamics.joints.DistanceJointDef jbox = new org.jbox2d.dynamics.joints.DistanceJointDef();
    public boolean collideConnected;

    /** Joins the bodies at the given world anchors, at their current distance. */
    public void initialize(Body bodyA, Body bodyB, Vector2 anchorA, Vector2 anchorB) {
        jbox.initialize(bodyA.jbox, bodyB.jbox, new Vec2(anchorA.x, anchorA.y), new Vec2(anchorB.x, anchorB.y));
    }
}
