// Stand-in for libGDX's DistanceJointDef (not the real engine): wraps jbox2d's.
package com.badlogic.gdx.physics.box2d.a;

import com.badlogic.gdx.math.ao;
import com.badlogic.gdx.physics.box2d.Body;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.joints.DistanceJointDef;

public class b {
    public final DistanceJointDef jbox = new DistanceJointDef();
    public boolean d;

    /** Joins the bodies at the given world anchors, at their current distance. */
    public void a(Body bodyA, Body bodyB, ao anchorA, ao anchorB) {
        jbox.initialize(bodyA.jbox, bodyB.jbox, new Vec2(anchorA.d, anchorA.e), new Vec2(anchorB.d, anchorB.e));
    }
}
