// Stand-in for libGDX's PolygonShape (not the real engine).
package com.badlogic.gdx.physics.box2d;

public class PolygonShape extends Shape {
    public PolygonShape() {
        super(new org.jbox2d.collision.shapes.PolygonShape());
    }

    /** A box of the given half width and half height, centred on the body. */
    public void setAsBox(float hx, float hy) {
        ((org.jbox2d.collision.shapes.PolygonShape) jbox).setAsBox(hx, hy);
    }
}
