// Stand-in for libGDX's RepeatAction run forever (not the real engine).
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Action;

public class ForeverAction extends Action {
    private final Action inner;

    public ForeverAction(Action inner) { this.inner = inner; }

    @Override
    public boolean act(float delta) {
        if (inner.act(delta))
            inner.restart();
        return false;
    }

    @Override
    public void setActor(Actor actor) {
        super.setActor(actor);
        inner.setActor(actor);
    }

    @Override
    public void restart() { inner.restart(); }
}
