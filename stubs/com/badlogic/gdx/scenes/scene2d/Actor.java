// Stand-in for libGDX's Actor (not the real engine).
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

public class Actor {
    private float posX, posY, width, height, originX, originY, scaleX = 1, scaleY = 1, rotation;
    private final com.badlogic.gdx.graphics.Color color = new com.badlogic.gdx.graphics.Color(1, 1, 1, 1);
    private boolean visible = true;
    private final Array<Action> actions = new Array<>(4);
    Group parent;

    /** Act: runs the actions in order, drops finished ones. */
    public void act(float delta) {
        for (Action action : actions.snapshot()) {
            // A finished action is removed but keeps its actor, unlike libGDX, which also calls
            // setActor(null) on it.
            if (actions.contains(action) && action.act(delta))
                actions.removeValue(action);
        }
    }

    /** Draw: nothing. */
    public void draw(Batch batch, float parentAlpha) { }

    /** Remove from the parent group. */
    public boolean remove() { return parent != null && parent.removeActor(this); }

    public Group getParent() { return parent; }

    public void addAction(Action action) {
        action.setActor(this);
        actions.add(action);
    }

    public Array<Action> getActions() { return actions; }

    public void clearActions() { actions.clear(); }

    public void setVisible(boolean visible) { this.visible = visible; }

    public boolean isVisible() { return visible; }

    /**
     * Only the fields change here, while libGDX also calls positionChanged() when the position
     * changes.
     */
    public void setPosition(float x, float y) {
        posX = x;
        posY = y;
    }

    /** Puts the point named by the alignment at x, y. */
    public void setPosition(float x, float y, int align) {
        x -= (align & Align.right) != 0 ? width : (align & Align.left) != 0 ? 0 : width / 2;
        y -= (align & Align.top) != 0 ? height : (align & Align.bottom) != 0 ? 0 : height / 2;
        setPosition(x, y);
    }

    public void moveBy(float dx, float dy) { setPosition(posX + dx, posY + dy); }

    public void setY(float y) { posY = y; }

    public void setWidth(float width) { this.width = width; }

    public void setHeight(float height) { this.height = height; }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void setOrigin(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    /** Origin by alignment. */
    public void setOrigin(int align) {
        originX = (align & Align.left) != 0 ? 0 : (align & Align.right) != 0 ? width : width / 2;
        originY = (align & Align.bottom) != 0 ? 0 : (align & Align.top) != 0 ? height : height / 2;
    }

    public void setOriginY(float originY) { this.originY = originY; }

    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public void setScaleX(float scaleX) { this.scaleX = scaleX; }

    public void scaleBy(float amount) { setScale(scaleX + amount, scaleY + amount); }

    public void setRotation(float degrees) { rotation = degrees; }

    public void setColor(float r, float g, float b, float a) {
        color.r = r;
        color.g = g;
        color.b = b;
        color.a = a;
    }

    public float getX() { return posX; }

    public float getY() { return posY; }

    public float getWidth() { return width; }

    public float getHeight() { return height; }

    public float getTop() { return posY + height; }

    public float getRight() { return posX + width; }

    public float getOriginX() { return originX; }

    public float getOriginY() { return originY; }

    public float getScaleX() { return scaleX; }

    public float getScaleY() { return scaleY; }

    public float getRotation() { return rotation; }

    public com.badlogic.gdx.graphics.Color getColor() { return color; }
}
