/*
 * Robolectric tests that play runs through GameHost's run, touch and key calls and then check
 * PlayState's private fields, which f reads by name through GameHost.get. launch gives each test a
 * fresh GameHost, and startRun seeds MathUtils.random before starting a run so fruit spawns repeat
 * between tests. eatOne needs a started run, while endRun starts its own, so each test reaches an
 * eaten fruit or the menu from a known state. pointer1 builds a second touch pointer by hand. The
 * Config qualifier gives the 800 by 450 landscape screen that the coordinates here assume.
 */
package io.valnolia.balanceddiet.screens;

import static android.view.KeyEvent.KEYCODE_BACK;
import static android.view.KeyEvent.KEYCODE_DPAD_LEFT;
import static android.view.KeyEvent.KEYCODE_DPAD_RIGHT;
import static android.view.KeyEvent.KEYCODE_F1;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.TimeUtils;
import com.google.android.gms.games.Games;

import io.valnolia.balanceddiet.GameHost;
import io.valnolia.balanceddiet.R;
import io.valnolia.balanceddiet.actors.AnimatedActor;
import io.valnolia.balanceddiet.actors.FruitActor;
import io.valnolia.balanceddiet.actors.PlayerHead;
import io.valnolia.balanceddiet.actors.ToggleActor;
import io.valnolia.balanceddiet.actors.UnicycleActor;
import io.valnolia.balanceddiet.save.SaveData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h450dp-land", instrumentedPackages = {"com.badlogic.gdx"})
public class PlayStateTest {
    private GameHost host;
    private PlayState play;

    @Before
    public void launch() {
        host = new GameHost();
    }

    private void startRun() {
        // Seeding first makes the random fruit spawns the same on every run, so the fruit counts
        // asserted below repeat.
        MathUtils.random.setSeed(1);
        play = host.startRun();
    }

    // The result is cast to whatever the caller assigns it to, so a wrong type fails with
    // ClassCastException at the caller, not here.
    private <T> T f(String name) {
        return GameHost.get(play, name);
    }

    // Joins both steering flags as "left,right", e.g. "true,false" while only the left key steers,
    // so one assertion covers both.
    private String held() {
        return f("leftHeld") + "," + f("rightHeld");
    }

    private boolean paused() {
        return (Boolean) f("paused");
    }

    // With the seed, fruits is non-empty after 1.1 s; the first fruit is moved onto the head and a
    // 0.02 s step lets the overlap be handled, after which the eating test shows it is gone from
    // fruits.
    private FruitActor eatOne() {
        host.run(1.1);
        PlayerHead head = f("player");
        FruitActor fruit = (FruitActor) this.<ArrayList<?>>f("fruits").get(0);
        fruit.setPosition(head.getX(), head.getY());
        host.run(0.02);
        return fruit;
    }

    // Each call starts a new run while host and its settings carry over, so one test can end
    // several runs; the press at x 700 is never released, so the run ends on its own.
    private MenuScreen endRun(boolean eat) {
        startRun();
        if (eat)
            eatOne();
        for (Object fruit : this.<ArrayList<?>>f("fruits"))
            ((FruitActor) fruit).moveBy(0, 1000);  // out of the falling head's reach
        host.touchDown(700, 225);
        host.run(3);
        // At 3 s the play screen is still up; runUntil then waits, with a limit of 8, for the
        // MenuScreen and returns it.
        assertSame(play, host.screen());
        return host.runUntil(MenuScreen.class, 8);
    }

    // Pointer 0 sits at x 700 on the right and pointer 1 at x 100 on the left, both at y 225;
    // index 1 shifted into the action makes the down or up apply to pointer 1, and the event goes
    // straight to the game view.
    private void pointer1(int action) {
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        props[1].id = 1;
        coords[0].x = 700;
        coords[1].x = 100;
        coords[0].y = coords[1].y = 225;
        host.activity.getGameView().dispatchTouchEvent(MotionEvent.obtain(0, 0,
                action | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void touchAndKeysPushTheUnicycleAndFadeTheHints() {
        startRun();
        UnicycleActor unicycle = f("unicycle");
        AnimatedActor left = f("leftHand"), right = f("rightHand");
        host.run(3.2);
        // Without input, startTime is still 0 after 3.2 s and both hints stay fully opaque.
        assertEquals(0L, (long) (Long) f("startTime"));
        assertEquals(38f, left.getWidth(), 0);
        assertEquals(1f, left.getColor().a, 0);
        assertEquals(1f, right.getColor().a, 0);
        assertEquals(400f, unicycle.getX(), 0);
        long now = TimeUtils.millis();
        host.touchDown(700, 225);
        assertEquals(now, (long) (Long) f("startTime"));
        host.run(1.1);
        assertTrue(unicycle.getX() > 420);
        // After 1.1 s of use the right hint is hidden, while the unused left one stays opaque.
        assertFalse(right.isVisible());
        assertEquals(1f, left.getColor().a, 0);
        host.touchUp(700, 225);
        host.keyDown(KEYCODE_DPAD_LEFT);
        host.run(1.1);
        assertFalse(left.isVisible());
    }

    @Test
    public void aFruitOnTheHeadIsEatenAndTheTenthMakesTheOldestFall() {
        startRun();
        PlayerHead head = f("player");
        ArrayList<FruitActor> fruits = f("fruits");
        com.badlogic.gdx.audio.Sound eat = f("eatSound");
        float mass = head.body.getMassData().mass;
        int plays = eat.getPlayCount();
        FruitActor fruit = eatOne();
        assertEquals("1", ((Label) f("scoreLabel")).getText());
        assertEquals(mass + 0.384f, head.body.getMassData().mass, 1e-4);
        assertEquals(1.005f, head.getScaleX(), 1e-6);
        // speed is a static on UnicycleActor that follows the new mass as mass × 1280 / 38.4, e.g.
        // a mass of 3.84 gives 128.
        assertEquals(head.body.getMassData().mass * 1280 / 38.4f, UnicycleActor.speed, 1e-3);
        assertTrue(head.isPlaying("eat"));
        assertEquals(plays + 1, eat.getPlayCount());
        // The fruit leaves fruits at once, but its parent is cleared only within the next 1.5 s.
        assertFalse(fruits.contains(fruit));
        assertEquals(3, fruits.size());
        host.run(1.5);
        assertNull(fruit.getParent());
        FruitActor oldest = fruits.get(0);
        // After 38 more seconds there are 9 fruits with the same oldest first; within 2.5 s a
        // tenth arrives and the oldest is dropped, so the count stays 9.
        host.run(38);
        assertEquals(9, fruits.size());
        assertSame(oldest, fruits.get(0));
        host.run(2.5);
        assertEquals(9, fruits.size());
        assertFalse(fruits.contains(oldest));
        assertNull(oldest.getParent());
    }

    @Test
    public void theCameraEasesAfterTheHeadAndTheSceneryFollows() {
        startRun();
        PlayerHead head = f("player");
        UnicycleActor unicycle = f("unicycle");
        Actor background = f("background"), grass0 = f("grass0"), grass1 = f("grass1");
        Vector3 camera = ((Stage) f("stage")).getCamera().position;
        // Each pair is a target x in px for both bodies and the grass0 x expected once the camera
        // settles there.
        float[][] moves = {{1400, 797}, {-600, -797}};
        for (float[] move : moves) {
            float from = camera.x;
            // bodies are in metres, 10 px each at this screen size
            unicycle.body.setTransform(move[0] / 10, unicycle.getY() / 10, 0);
            head.body.setTransform(move[0] / 10, head.getY() / 10, 0);
            host.run(0.1);
            // part is the share of the distance covered in 0.1 s; going from 400 to 1400, 0.2 to
            // 0.6 puts the camera between 600 and 1000, so it eases rather than jumps.
            float part = (camera.x - from) / (move[0] - from);
            assertTrue(part > 0.2f && part < 0.6f);
            host.run(3);
            assertEquals(move[0], camera.x, 1);
            assertEquals(move[1], grass0.getX(), 0);
            // The background moves at 99% of the camera, e.g. a camera at 1400 puts it at 400 +
            // 0.99 × 1000 = 1390.
            assertEquals(0.99f * (camera.x - 400), background.getX() - 400, 0.5);
            assertTrue(camera.x - grass1.getX() <= 800 && camera.x - grass1.getX() >= -400);
        }
    }

    @Test
    public void pauseStopsTheRunUntilResumedAndBackLeavesIt() {
        startRun();
        ArrayList<?> fruits = f("fruits");
        Actor tint = f("pauseTint"), options = f("optionsGroup");
        Label label = f("pausedLabel");
        host.run(1);
        host.tap(50, 50);
        // A tap at (50,50) toggles pause during play.
        assertTrue(paused());
        assertTrue(tint.isVisible());
        assertTrue(label.isVisible());
        assertEquals("Paused", label.getText());
        host.run(7);
        assertEquals(0, options.getY(), 0);
        assertEquals(1, label.getFontScaleX(), 0);
        assertEquals(3, fruits.size());
        host.tap(50, 50);
        assertFalse(paused());
        assertFalse(tint.isVisible());
        // The Paused label outlasts the unpause and is gone within 5.6 s, when the options are
        // back at -450 and a fourth fruit has spawned.
        assertTrue(label.isVisible());
        host.run(5.6);
        assertFalse(label.isVisible());
        assertEquals(-450, options.getY(), 0);
        assertEquals(4, fruits.size());
        host.controller.pause();
        assertTrue(paused());
        host.controller.resume();
        host.keyDown(KEYCODE_BACK);
        host.keyUp(KEYCODE_BACK);
        assertTrue(host.screen() instanceof MenuScreen);
    }

    @Test
    public void theRunEndsAfterThreeSecondsDownAndKeepsTheScorePending() {
        SaveData settings = host.game().settings;
        settings.bestScore = 3;
        MenuScreen menu = endRun(true);
        assertEquals(1, settings.lastScore);
        assertEquals(3, settings.bestScore);
        // Not signed in, so the score and the YouOnlyGetOne achievement stay pending and no
        // leaderboard score is sent.
        assertEquals(1, settings.toSubmit);
        assertEquals("[YouOnlyGetOne]", settings.getAchievements().toString());
        assertTrue(Games.Leaderboards.scores.isEmpty());
        Label score = GameHost.get(menu, "scoreLabel");
        assertEquals("1", score.getText());
        // The menu's label shows the last score of 1 first, then the best of 3 after 2 s.
        host.run(2);
        assertEquals("3", score.getText());
    }

    @Test
    public void signedInTheScoreIsSubmittedOnlyWhenAFruitWasEaten() {
        host.runUntil(MenuScreen.class, 10);
        host.run(1);
        host.tap(50, 50);
        assertTrue(host.game().getPlatform().isSignedIn());
        String board = host.activity.getString(R.string.leaderboard_id);
        endRun(false);
        // A run with no fruit eaten posts no score to the board but unlocks still_hungry.
        assertFalse(Games.Leaderboards.scores.containsKey(board));
        assertTrue(Games.Achievements.unlocked.contains(host.activity.getString(R.string.achievement_still_hungry)));
        endRun(true);
        assertEquals(Integer.valueOf(1), Games.Leaderboards.scores.get(board));
        assertTrue(Games.Achievements.unlocked.contains(host.activity.getString(R.string.achievement_you_only_get_one)));
        assertEquals(0, host.game().settings.toSubmit);
        assertTrue(host.game().settings.getAchievements().isEmpty());
    }

    @Test
    public void keysSteerOneWayAtATimeAndPauseOnRelease() {
        startRun();
        UnicycleActor unicycle = f("unicycle");
        AnimatedActor left = f("leftHand");
        host.keyDown(KEYCODE_DPAD_LEFT);
        host.keyDown(KEYCODE_DPAD_RIGHT);
        // With LEFT held, RIGHT is ignored, and releasing the ignored key changes nothing.
        assertEquals("true,false", held());
        host.keyUp(KEYCODE_DPAD_RIGHT);
        assertEquals("true,false", held());
        host.run(0.2);
        assertTrue(unicycle.body.jbox.getLinearVelocity().x < 0);
        host.keyUp(KEYCODE_DPAD_LEFT);
        assertEquals("false,false", held());
        host.keyDown(KEYCODE_DPAD_RIGHT);
        host.keyDown(KEYCODE_DPAD_LEFT);
        assertEquals("false,true", held());
        host.keyUp(KEYCODE_DPAD_RIGHT);
        // Releasing RIGHT clears both flags although LEFT is still down; LEFT does not take over.
        assertEquals("false,false", held());
        host.run(2.5);
        assertFalse(left.isVisible());
        host.keyDown(KEYCODE_BACK);
        // Back pauses on release, not on press, and F1 below does the same.
        assertFalse(paused());
        host.keyUp(KEYCODE_BACK);
        assertTrue(paused());
        host.tap(50, 50);
        assertFalse(paused());
        host.keyDown(KEYCODE_F1);
        host.keyUp(KEYCODE_F1);
        assertTrue(paused());
    }

    @Test
    public void onlyTheFirstPointerSteersAndPausedTapsHitTheOptions() {
        startRun();
        UnicycleActor unicycle = f("unicycle");
        SaveData settings = host.game().settings;
        host.run(1);
        host.touchDown(50, 50);
        // A press at (50,50) marks touched but steers neither way, so the unicycle stays at 400.
        assertTrue((Boolean) f("touched"));
        assertEquals("false,false", held());
        host.run(0.5);
        assertEquals(400f, unicycle.getX(), 0);
        host.touchUp(50, 50);
        // Its release does not pause, and the taps on the option spots that follow leave sound and
        // music on while playing.
        assertFalse(paused());
        host.tap(200, 350);
        host.tap(600, 350);
        assertTrue(settings.sound && settings.music);
        host.touchDown(700, 225);
        pointer1(MotionEvent.ACTION_POINTER_DOWN);
        pointer1(MotionEvent.ACTION_POINTER_UP);
        // Pointer 1 pressing and releasing on the left does not steer; only pointer 0 at x 700
        // sets rightHeld.
        assertEquals("false,true", held());
        host.touchUp(700, 225);
        assertEquals("false,false", held());
        host.tap(50, 50);
        host.touchDown(700, 225);
        assertEquals("false,false", held());
        host.touchUp(700, 225);
        host.tap(200, 350);
        host.tap(600, 350);
        assertFalse(settings.sound || settings.music);
        assertTrue(((ToggleActor) f("soundButton")).isActive() && ((ToggleActor) f("musicButton")).isActive());
        assertEquals(0, ((com.badlogic.gdx.audio.Music) GameHost.get(host.game(), "music")).getVolume(), 0);
    }
}
