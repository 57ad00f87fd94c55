// Stand-in for libGDX's Actions (not the real engine).
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.math.d;
import com.badlogic.gdx.scenes.scene2d.Action;

public class a {
    protected a() { }

    /** forever */
    public static Action a(Action action) { return new ForeverAction(action); }

    /** sequence */
    public static Action a(Action first, Action second) { return new SequenceAction(first, second); }

    /** parallel */
    public static Action b(Action first, Action second) { return new ParallelAction(first, second); }

    /** moveTo */
    public static Action a(float x, float y, float duration, d interpolation) {
        return timed(new MoveToAction(x, y), duration, interpolation);
    }

    public static Action a(float x, float y, float duration) { return a(x, y, duration, null); }

    /** rotateTo */
    public static Action a(float rotation, float duration, d interpolation) {
        return timed(new RotateToAction(rotation), duration, interpolation);
    }

    public static Action a(float rotation, float duration) { return a(rotation, duration, (d) null); }

    /** scaleTo */
    public static Action b(float scaleX, float scaleY, float duration, d interpolation) {
        return timed(new ScaleToAction(scaleX, scaleY), duration, interpolation);
    }

    /** fadeOut */
    public static Action a(float duration) { return timed(new AlphaAction(0), duration, null); }

    /** fadeIn */
    public static Action b(float duration) { return timed(new AlphaAction(1), duration, null); }

    /** run */
    public static Action a(Runnable runnable) { return new RunAction(runnable); }

    /** A new action of that class (no-argument constructor). */
    public static <T extends Action> T a(Class<T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static Action timed(k action, float duration, d interpolation) {
        action.d(duration);
        action.a(interpolation);
        return action;
    }
}
