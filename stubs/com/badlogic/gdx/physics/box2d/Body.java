// Stand-in for libGDX's Body (not the real engine): hands on to a jbox2d body.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.ao;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.FixtureDef;

public class Body {
    public final org.jbox2d.dynamics.Body jbox;

    Body(org.jbox2d.dynamics.Body jbox) {
        this.jbox = jbox;
    }

    public void a(i def) {
        FixtureDef fd = new FixtureDef();
        fd.shape = def.a.jbox;
        fd.friction = def.b;
        fd.restitution = def.c;
        fd.density = def.d;
        jbox.createFixture(fd);
    }

    public void a(Object userData) {
        jbox.setUserData(userData);
    }

    public void a(float x, float y, float angle) {
        jbox.setTransform(new Vec2(x, y), angle);
    }

    public ao a() {
        Vec2 p = jbox.getPosition();
        return new ao(p.x, p.y);
    }

    public float b() {
        return jbox.getAngle();
    }

    public MassData c() {
        org.jbox2d.collision.shapes.MassData md = new org.jbox2d.collision.shapes.MassData();
        jbox.getMassData(md);
        MassData out = new MassData();
        out.a = md.mass;
        out.centerX = md.center.x;
        out.centerY = md.center.y;
        out.inertia = md.I;
        return out;
    }

    public void a(MassData data) {
        org.jbox2d.collision.shapes.MassData md = new org.jbox2d.collision.shapes.MassData();
        md.mass = data.a;
        md.center.set(data.centerX, data.centerY);
        md.I = data.inertia;
        jbox.setMassData(md);
    }

    /** Applies a force at the centre of mass; wakes the body if asked, else only acts on an awake one. */
    public void a(float fx, float fy, boolean wake) {
        if (wake || jbox.isAwake()) jbox.applyForceToCenter(new Vec2(fx, fy));
    }
}
