// Stand-in for libGDX's World (not the real engine): hands on to a jbox2d world.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

import org.jbox2d.common.Vec2;

public class World {
    private final org.jbox2d.dynamics.World jbox;

    public World(Vector2 gravity, boolean doSleep) {
        jbox = new org.jbox2d.dynamics.World(new Vec2(gravity.x, gravity.y));
        jbox.setAllowSleep(doSleep);
    }

    public Body createBody(BodyDef def) {
        org.jbox2d.dynamics.BodyDef bd = new org.jbox2d.dynamics.BodyDef();
        bd.type = org.jbox2d.dynamics.BodyType.values()[def.type.ordinal()];
        bd.position.set(def.position.x, def.position.y);
        return new Body(jbox.createBody(bd));
    }

    public void createJoint(com.badlogic.gdx.physics.box2d.joints.DistanceJointDef def) {
        def.jbox.collideConnected = def.collideConnected;
        jbox.createJoint(def.jbox);
    }

    public void step(float dt, int velocityIterations, int positionIterations) {
        jbox.step(dt, velocityIterations, positionIterations);
    }

    /** Destroys every body (and so their fixtures and joints). */
    public void dispose() {
        while (jbox.getBodyList() != null) jbox.destroyBody(jbox.getBodyList());
    }
}
