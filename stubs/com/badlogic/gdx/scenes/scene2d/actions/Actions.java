// Stand-in for libGDX's Actions (not the real engine).
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;

public class Actions {
    protected Actions() { }

    /** forever */
    public static Action forever(Action action) { return new ForeverAction(action); }

    /** sequence */
    public static Action sequence(Action first, Action second) { return new SequenceAction(first, second); }

    /** parallel */
    public static Action parallel(Action first, Action second) { return new ParallelAction(first, second); }

    /** moveTo */
    public static Action moveTo(float x, float y, float duration, Interpolation interpolation) {
        return timed(new MoveToAction(x, y), duration, interpolation);
    }

    public static Action moveTo(float x, float y, float duration) { return moveTo(x, y, duration, null); }

    /** rotateTo */
    public static Action rotateTo(float rotation, float duration, Interpolation interpolation) {
        return timed(new RotateToAction(rotation), duration, interpolation);
    }

    public static Action rotateTo(float rotation, float duration) { return rotateTo(rotation, duration, (Interpolation) null); }

    /** scaleTo */
    public static Action scaleTo(float scaleX, float scaleY, float duration, Interpolation interpolation) {
        return timed(new ScaleToAction(scaleX, scaleY), duration, interpolation);
    }

    /** fadeOut */
    public static Action fadeOut(float duration) { return timed(new AlphaAction(0), duration, null); }

    /** fadeIn */
    public static Action fadeIn(float duration) { return timed(new AlphaAction(1), duration, null); }

    /** run */
    public static Action run(Runnable runnable) { return new RunAction(runnable); }

    /** A new action of that class (no-argument constructor). */
    public static <T extends Action> T action(Class<T> type) {
        try {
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
