// Stand-in for libGDX's Actor (not the real engine).
package com.badlogic.gdx.f.a;

import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.a_2;

public class b_2 {
    private float posX, posY, width, height, originX, originY, scaleX = 1, scaleY = 1, rotation;
    private final com.badlogic.gdx.graphics.b color = new com.badlogic.gdx.graphics.b(1, 1, 1, 1);
    private boolean visible = true;
    private final a_2<Action> actions = new a_2<>(4);
    e parent;

    /** Act: runs the actions in order, drops finished ones. */
    public void a(float delta) {
        for (Action action : actions.snapshot()) {
            if (actions.contains(action) && action.act(delta))
                actions.removeValue(action);
        }
    }

    /** Draw: nothing. */
    public void a(d batch, float parentAlpha) { }

    /** Remove from the parent group. */
    public boolean a() { return parent != null && parent.removeActor(this); }

    public e getParent() { return parent; }

    public void a(Action action) {
        action.setActor(this);
        actions.add(action);
    }

    public a_2<Action> b() { return actions; }

    public void c() { actions.clear(); }

    public void a(boolean visible) { this.visible = visible; }

    public boolean i() { return visible; }

    public void a(float x, float y) {
        posX = x;
        posY = y;
    }

    /** Puts the point named by the alignment at x, y. */
    public void a(float x, float y, int align) {
        x -= (align & Align.right) != 0 ? width : (align & Align.left) != 0 ? 0 : width / 2;
        y -= (align & Align.top) != 0 ? height : (align & Align.bottom) != 0 ? 0 : height / 2;
        a(x, y);
    }

    /** Move by. */
    public void b(float dx, float dy) { a(posX + dx, posY + dy); }

    public void b(float y) { posY = y; }

    public void c(float width) { this.width = width; }

    public void d(float height) { this.height = height; }

    public void c(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void d(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    /** Origin by alignment. */
    public void c(int align) {
        originX = (align & Align.left) != 0 ? 0 : (align & Align.right) != 0 ? width : width / 2;
        originY = (align & Align.bottom) != 0 ? 0 : (align & Align.top) != 0 ? height : height / 2;
    }

    public void e(float originY) { this.originY = originY; }

    public void e(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public void f(float scaleX) { this.scaleX = scaleX; }

    /** Scale by. */
    public void g(float amount) { e(scaleX + amount, scaleY + amount); }

    public void h(float degrees) { rotation = degrees; }

    public void b(float r, float g, float b, float a) {
        color.I = r;
        color.J = g;
        color.K = b;
        color.L = a;
    }

    public float j() { return posX; }

    public float k() { return posY; }

    public float l() { return width; }

    public float m() { return height; }

    /** Top. */
    public float n() { return posY + height; }

    /** Right. */
    public float o() { return posX + width; }

    public float s() { return originX; }

    public float t() { return originY; }

    public float u() { return scaleX; }

    public float v() { return scaleY; }

    public float w() { return rotation; }

    public com.badlogic.gdx.graphics.b x() { return color; }
}
