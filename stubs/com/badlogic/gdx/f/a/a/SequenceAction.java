// Stand-in for libGDX's SequenceAction (not the real engine).
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.scenes.scene2d.Action;

public class SequenceAction extends Action {
    private final Action[] steps;
    private int index;

    public SequenceAction(Action... steps) { this.steps = steps; }

    @Override
    public boolean act(float delta) {
        // When a step finishes, the next one starts in the same frame (with no extra time).
        for (; index < steps.length; index++, delta = 0)
            if (!steps[index].act(delta))
                return false;
        return true;
    }

    @Override
    public void setActor(b_2 actor) {
        super.setActor(actor);
        for (Action step : steps)
            step.setActor(actor);
    }

    @Override
    public void restart() {
        index = 0;
        for (Action step : steps)
            step.restart();
    }
}
