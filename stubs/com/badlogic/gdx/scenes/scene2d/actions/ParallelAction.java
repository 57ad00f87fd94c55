// Stand-in for libGDX's ParallelAction (not the real engine).
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Action;

public class ParallelAction extends Action {
    final Action[] parts;

    public ParallelAction(Action... parts) { this.parts = parts; }

    @Override
    public boolean act(float delta) {
        boolean done = true;
        for (Action part : parts)
            done &= part.act(delta);
        return done;
    }

    @Override
    public void setActor(Actor actor) {
        super.setActor(actor);
        for (Action part : parts)
            part.setActor(actor);
    }

    @Override
    public void restart() {
        for (Action part : parts)
            part.restart();
    }
}
