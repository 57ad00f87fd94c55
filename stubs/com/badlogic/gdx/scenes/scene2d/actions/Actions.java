// Stand-in for libGDX's Actions (not the real engine).
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;

public class Actions {
    protected Actions() { }

    public static Action forever(Action action) { return new ForeverAction(action); }

    public static Action sequence(Action first, Action second) { return new SequenceAction(first, second); }

    public static Action parallel(Action first, Action second) { return new ParallelAction(first, second); }

    public static Action moveTo(float x, float y, float duration, Interpolation interpolation) {
        return timed(new MoveToAction(x, y), duration, interpolation);
    }

    public static Action moveTo(float x, float y, float duration) { return moveTo(x, y, duration, null); }

    public static Action rotateTo(float rotation, float duration, Interpolation interpolation) {
        return timed(new RotateToAction(rotation), duration, interpolation);
    }

    public static Action rotateTo(float rotation, float duration) { return rotateTo(rotation, duration, (Interpolation) null); }

    public static Action scaleTo(float scaleX, float scaleY, float duration, Interpolation interpolation) {
        return timed(new ScaleToAction(scaleX, scaleY), duration, interpolation);
    }

    public static Action fadeOut(float duration) { return timed(new AlphaAction(0), duration, null); }

    public static Action fadeIn(float duration) { return timed(new AlphaAction(1), duration, null); }

    public static Action run(Runnable runnable) { return new RunAction(runnable); }

    /** A new action of that class (no-argument constructor). */
    public static <T extends Action> T action(Class<T> type) {
        try {
            // Makes a new instance by reflection on every call, where libGDX obtains actions from
            // a pool and frees them back when finished.
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static Action timed(TemporalAction action, float duration, Interpolation interpolation) {
        action.setDuration(duration);
        action.setInterpolation(interpolation);
        return action;
    }
}
