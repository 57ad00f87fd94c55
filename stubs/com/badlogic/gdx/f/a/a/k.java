// Stand-in for libGDX's TemporalAction (not the real engine).
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.math.d;
import com.badlogic.gdx.scenes.scene2d.Action;

public abstract class k extends Action {
    private float duration, time;
    private d interpolation;
    private boolean began, complete;

    /** Interpolation. */
    public void a(d interpolation) { this.interpolation = interpolation; }

    /** Duration in seconds. */
    public void d(float duration) { this.duration = duration; }

    /** Begin: called once, before the first update. */
    protected void e() { }

    /** Update with the eased fraction, exactly 1 at the end. */
    protected abstract void b(float percent);

    @Override
    public boolean act(float delta) {
        if (complete)
            return true;
        if (!began) {
            began = true;
            e();
        }
        time += delta;
        complete = time >= duration;
        float percent = complete ? 1 : time / duration;
        b(complete || interpolation == null ? percent : interpolation.apply(percent));
        return complete;
    }

    @Override
    public void restart() {
        time = 0;
        began = false;
        complete = false;
    }
}
