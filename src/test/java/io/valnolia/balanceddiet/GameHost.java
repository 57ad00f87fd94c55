package io.valnolia.balanceddiet;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.utils.Timer;
import com.google.android.gms.games.Games;

import io.valnolia.balanceddiet.actors.UnicycleActor;
import io.valnolia.balanceddiet.android.AndroidLauncher;
import io.valnolia.balanceddiet.screens.MenuScreen;
import io.valnolia.balanceddiet.screens.PlayState;
import io.valnolia.balanceddiet.screens.StageScreen;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

/** Starts the game as its users do, as AndroidLauncher, and drives it: frames, touches and keys. */
public class GameHost {
    public final ActivityController<AndroidLauncher> controller;
    public final AndroidLauncher activity;

    public GameHost() {
        // The game and the stand-ins keep some state in statics: start each run afresh.
        Timer.instance().clear();
        Games.Leaderboards.scores.clear();
        Games.Achievements.unlocked.clear();
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        activity = controller.get();
        // After create, which sizes the viewport that these classes' constants read.
        MenuScreen.playPresses = 0;
        UnicycleActor.speed = 64f * 20f;
    }

    /** The preferences the game saves to. */
    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("io.valnolia.balanceddiet", 0);
    }

    /** Opens the menu, lets it slide in and taps play (no interstitial): the run that opens. */
    public PlayState startRun() {
        runUntil(MenuScreen.class, 10);
        run(1);
        MenuScreen.playPresses = 0;
        tap(600, 225);
        return runUntil(PlayState.class, 5);
    }

    public BalancedDietGame game() {
        return BalancedDietGame.get();
    }

    public StageScreen screen() {
        return get(game(), "screen");
    }

    /** Runs the main looper, and so the frames, for that long. */
    public void run(double seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
    }

    /** Runs frames until the screen is of that class; fails after maxSeconds. */
    public <T extends StageScreen> T runUntil(Class<T> screenClass, double maxSeconds) {
        for (double t = 0; t < maxSeconds; t += 0.05) {
            if (screenClass.isInstance(screen()))
                return screenClass.cast(screen());
            run(0.05);
        }
        throw new AssertionError("No " + screenClass.getSimpleName() + " after " + maxSeconds + " s, but " + screen());
    }

    public void touchDown(int x, int y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
    }

    public void touchUp(int x, int y) {
        touch(MotionEvent.ACTION_UP, x, y);
    }

    public void tap(float x, float y) {
        touchDown(Math.round(x), Math.round(y));
        touchUp(Math.round(x), Math.round(y));
    }

    private void touch(int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        activity.getGameView().dispatchTouchEvent(event);
        event.recycle();
    }

    public void keyDown(int code) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
    }

    public void keyUp(int code) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Object owner, String name) {
        try {
            return (T) field(owner.getClass(), name).get(owner);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    public static void set(Object owner, String name, Object value) {
        try {
            field(owner.getClass(), name).set(owner, value);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    private static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look further up
            }
        }
        throw new AssertionError("No field " + name + " in " + type);
    }
}
