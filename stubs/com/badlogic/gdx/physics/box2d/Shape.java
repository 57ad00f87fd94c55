// Stand-in for libGDX's Shape (not the real engine): wraps a jbox2d shape.
package com.badlogic.gdx.physics.box2d;

public abstract class Shape {
    final org.jbox2d.collision.shapes.Shape jbox;

    Shape(org.jbox2d.collision.shapes.Shape jbox) {
        this.jbox = jbox;
    }
}
