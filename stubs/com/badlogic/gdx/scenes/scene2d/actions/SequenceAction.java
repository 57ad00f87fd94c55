// Stand-in for libGDX's SequenceAction (not the real engine).
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

/** Runs its parts one after another; sets their actor and restarts them as ParallelAction does. */
public class SequenceAction extends ParallelAction {
    private int index;

    public SequenceAction(Action... steps) { super(steps); }

    @Override
    public boolean act(float delta) {
        // When a step finishes, the next one starts in the same frame (with no extra time).
        for (; index < parts.length; index++, delta = 0)
            if (!parts[index].act(delta))
                return false;
        return true;
    }

    @Override
    public void restart() {
        index = 0;
        super.restart();
    }
}
