// Stand-in for libGDX's Body (not the real engine): hands on to a jbox2d body.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

import org.jbox2d.common.Vec2;

public class Body {
    public final org.jbox2d.dynamics.Body jbox;

    Body(org.jbox2d.dynamics.Body jbox) {
        this.jbox = jbox;
    }

    public void createFixture(FixtureDef def) {
        org.jbox2d.dynamics.FixtureDef fd = new org.jbox2d.dynamics.FixtureDef();
        fd.shape = def.shape.jbox;
        fd.friction = def.friction;
        fd.restitution = def.restitution;
        fd.density = def.density;
        jbox.createFixture(fd);
    }

    public void setUserData(Object userData) {
        jbox.setUserData(userData);
    }

    public void setTransform(float x, float y, float angle) {
        jbox.setTransform(new Vec2(x, y), angle);
    }

    /**
     * A new Vector2 is made on every call, unlike libGDX, which hands back the same reused
     * instance each time.
     */
    public Vector2 getPosition() {
        Vec2 p = jbox.getPosition();
        return new Vector2(p.x, p.y);
    }

    public float getAngle() {
        return jbox.getAngle();
    }

    public MassData getMassData() {
        org.jbox2d.collision.shapes.MassData md = new org.jbox2d.collision.shapes.MassData();
        jbox.getMassData(md);
        MassData out = new MassData();
        out.mass = md.mass;
        out.centerX = md.center.x;
        out.centerY = md.center.y;
        out.inertia = md.I;
        return out;
    }

    public void setMassData(MassData data) {
        org.jbox2d.collision.shapes.MassData md = new org.jbox2d.collision.shapes.MassData();
        md.mass = data.mass;
        md.center.set(data.centerX, data.centerY);
        md.I = data.inertia;
        jbox.setMassData(md);
    }

    /** Applies a force at the centre of mass; wakes the body if asked, else only acts on an awake one. */
    public void applyForceToCenter(float fx, float fy, boolean wake) {
        if (wake || jbox.isAwake()) jbox.applyForceToCenter(new Vec2(fx, fy));
    }
}
