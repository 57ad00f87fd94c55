// Stand-in for libGDX's Group (not the real engine).
package com.badlogic.gdx.f.a;

import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.utils.a_2;

public class e extends b_2 {
    private final a_2<b_2> children = new a_2<>(8);

    public e() { }

    /** Add a child, taking it from its old parent. */
    public void b(b_2 actor) {
        if (actor.parent != null)
            actor.parent.removeActor(actor);
        children.add(actor);
        actor.parent = this;
    }

    public boolean removeActor(b_2 actor) {
        if (!children.removeValue(actor))
            return false;
        actor.parent = null;
        return true;
    }

    public void clearChildren() {
        for (b_2 child : children)
            child.parent = null;
        children.clear();
    }

    /** Children. */
    public a_2<b_2> D() { return children; }

    /** Acts itself, then every child (visible or not) of a snapshot. */
    @Override
    public void a(float delta) {
        super.a(delta);
        for (b_2 child : children.snapshot())
            child.a(delta);
    }

    /** Draws the visible children. */
    @Override
    public void a(d batch, float parentAlpha) {
        for (b_2 child : children.snapshot())
            if (child.i())
                child.a(batch, parentAlpha);
    }
}
