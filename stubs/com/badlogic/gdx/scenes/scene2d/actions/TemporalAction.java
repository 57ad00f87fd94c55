// Stand-in for libGDX's TemporalAction (not the real engine).
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;

public abstract class TemporalAction extends Action {
    private float duration, time;
    private Interpolation interpolation;
    private boolean began, complete;

    public void setInterpolation(Interpolation interpolation) { this.interpolation = interpolation; }

    /** Duration in seconds. */
    public void setDuration(float duration) { this.duration = duration; }

    /** Begin: called once, before the first update. */
    protected void begin() { }

    /** Update with the eased fraction, exactly 1 at the end. */
    protected abstract void update(float percent);

    @Override
    public boolean act(float delta) {
        if (complete)
            return true;
        if (!began) {
            began = true;
            begin();
        }
        time += delta;
        complete = time >= duration;
        float percent = complete ? 1 : time / duration;
        update(complete || interpolation == null ? percent : interpolation.apply(percent));
        return complete;
    }

    @Override
    public void restart() {
        time = 0;
        began = false;
        complete = false;
    }
}
