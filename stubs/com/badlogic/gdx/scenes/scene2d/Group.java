// Stand-in for libGDX's Group (not the real engine).
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Array;

public class Group extends Actor {
    private final Array<Actor> children = new Array<>(8);

    public Group() { }

    /** Add a child, taking it from its old parent. */
    public void addActor(Actor actor) {
        if (actor.parent != null)
            actor.parent.removeActor(actor);
        children.add(actor);
        actor.parent = this;
    }

    public boolean removeActor(Actor actor) {
        if (!children.removeValue(actor))
            return false;
        actor.parent = null;
        return true;
    }

    public void clearChildren() {
        for (Actor child : children)
            child.parent = null;
        children.clear();
    }

    public Array<Actor> getChildren() { return children; }

    /** Acts itself, then every child (visible or not) of a snapshot. */
    @Override
    public void act(float delta) {
        super.act(delta);
        for (Actor child : children.snapshot())
            child.act(delta);
    }

    /** Draws the visible children. */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        for (Actor child : children.snapshot())
            if (child.isVisible())
                child.draw(batch, parentAlpha);
    }
}
