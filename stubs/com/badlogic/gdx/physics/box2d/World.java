// Stand-in for libGDX's World (not the real engine): hands on to a jbox2d world.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.ao;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyDef;
import org.jbox2d.dynamics.BodyType;

public class World {
    private final org.jbox2d.dynamics.World jbox;

    public World(ao gravity, boolean doSleep) {
        jbox = new org.jbox2d.dynamics.World(new Vec2(gravity.d, gravity.e));
        jbox.setAllowSleep(doSleep);
    }

    public Body a(a_2 def) {
        BodyDef bd = new BodyDef();
        bd.type = BodyType.values()[def.a.ordinal()];
        bd.position.set(def.b_3.d, def.b_3.e);
        return new Body(jbox.createBody(bd));
    }

    public void a(com.badlogic.gdx.physics.box2d.a.b def) {
        def.jbox.collideConnected = def.d;
        jbox.createJoint(def.jbox);
    }

    public void a(float dt, int velocityIterations, int positionIterations) {
        jbox.step(dt, velocityIterations, positionIterations);
    }

    /** Destroys every body (and so their fixtures and joints). */
    public void c() {
        while (jbox.getBodyList() != null) jbox.destroyBody(jbox.getBodyList());
    }
}
