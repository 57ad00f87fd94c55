/*
 * Adds bounds and hit tests that treat (getX(), getY()) as the origin point, not the bottom-left
 * corner.
 */
package io.valnolia.balanceddiet.actors;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.math.Vector2;

public class BaseActor extends Actor {

    public float getLeft() {
        return getX() - getOriginX();
    }

    public float getBottom() {
        return getY() - getOriginY();
    }

    /**
     * Strict inequalities with the bounds widened by each margin. For example, with getLeft() 10,
     * width 20 and left and right margins of 5, x must lie strictly between 5 and 35.
     */
    public boolean overlaps(Vector2 p, float left, float right, float top, float bottom) {
        return p.x > getLeft() - left && p.x < getRight() + right &&
                p.y > getBottom() - bottom && p.y < getTop() + top;
    }

    public boolean overlaps(Vector2 p) {
        return overlaps(p, 0f, 0f, 0f, 0f);
    }

    // Top edge
    @Override
    public float getTop() {
        return getY() - getOriginY() + getHeight();
    }

    // Right edge
    @Override
    public float getRight() {
        return getX() - getOriginX() + getWidth();
    }
}
