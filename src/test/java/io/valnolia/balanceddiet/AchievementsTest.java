/*
 * Plays whole runs through GameHost and checks which achievements each run earns and where they
 * go. While signed out they are queued in SaveData together with the score to submit; signing in
 * hands them to Games.Achievements and Games.Leaderboards and empties the queue. play forges a
 * run's result by clearing the fruit, setting eatenCount and a backdated startTime, then pushing
 * the head over so the run ends back at the menu. Each test starts a new GameHost, which clears
 * the static sets these asserts read.
 */
package io.valnolia.balanceddiet;

import static io.valnolia.balanceddiet.Achievement.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.badlogic.gdx.utils.TimeUtils;
import com.google.android.gms.games.Games;

import io.valnolia.balanceddiet.actors.PlayerHead;
import io.valnolia.balanceddiet.android.GooglePlayServices;
import io.valnolia.balanceddiet.save.SaveData;
import io.valnolia.balanceddiet.screens.MenuScreen;
import io.valnolia.balanceddiet.screens.PlayState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h450dp-land", instrumentedPackages = {"com.badlogic.gdx"})
public class AchievementsTest {

    /** One run from the menu: the head is pushed over and stays down; it lasts seconds + about 4 s. */
    static void play(GameHost host, int eaten, long seconds) {
        // startRun waits for the menu, taps play and returns the PlayState that opens.
        PlayState play = host.startRun();
        // With no fruit on screen nothing can change eatenCount after it is set below.
        GameHost.<ArrayList<?>>get(play, "fruits").clear();
        // Holding this touch for the one second below is what pushes the head over; touchUp then
        // releases it.
        host.touchDown(700, 225);
        GameHost.set(play, "eatenCount", eaten);
        // Backdating by seconds * 1000 ms makes the elapsed time at the end equal to seconds plus
        // the time the run really takes.
        GameHost.set(play, "startTime", TimeUtils.millis() - seconds * 1000);
        host.run(1);
        host.touchUp(700, 225);
        // Up to 10 s for the head to fall and the game to return to the menu.
        host.runUntil(MenuScreen.class, 10);
    }

    static GooglePlayServices services(GameHost host) {
        return (GooglePlayServices) host.game().getPlatform();
    }

    private static String id(GameHost host, int res) {
        return host.activity.getString(res);
    }

    @Test
    public void pendingAchievementsAreUnlockedOnceSignedIn() {
        GameHost host = new GameHost();
        play(host, 5, 0);
        SaveData settings = host.game().settings;
        // Five eaten while signed out queues Healthy alone and keeps 5 as the score to submit.
        assertEquals(List.of(Healthy), settings.getAchievements());
        assertEquals(5, settings.toSubmit);
        assertTrue(Games.Achievements.unlocked.isEmpty());

        services(host).startSignIn();
        // A tenth of a second of frames is enough for sign-in to pass on the queued achievement
        // and score.
        host.run(0.1);
        assertEquals(Set.of(id(host, R.string.achievement_healthy)), Games.Achievements.unlocked);
        assertEquals(Integer.valueOf(5), Games.Leaderboards.scores.get(id(host, R.string.leaderboard_id)));
        assertTrue(settings.getAchievements().isEmpty());
        assertEquals(0, settings.toSubmit);
    }

    @Test
    public void signedOutTiersArePending() {
        GameHost host = new GameHost();
        SaveData settings = host.game().settings;
        // Parallel arrays: run i eats eaten[i] over seconds[i], and expected.get(i) is the queue
        // it leaves, in order. For example, 1 eaten in 40 s queues YouOnlyGetOne and BalanceIsKey,
        // 4 eaten in 0 s queues nothing, and 20 in 70 s queues four.
        int[] eaten = {0, 1, 4, 5, 19, 20};
        long[] seconds = {0, 40, 0, 0, 0, 70};
        List<List<Achievement>> expected = List.of(List.of(StillHungry), List.of(YouOnlyGetOne, BalanceIsKey),
                List.of(), List.of(Healthy), List.of(Healthy),
                List.of(Healthy, FruitMaster, BalanceIsKey, FruitEatingNinja));
        for (int i = 0; i < eaten.length; i++) {
            play(host, eaten[i], seconds[i]);
            assertEquals("eaten " + eaten[i], expected.get(i), settings.getAchievements());
            // Cleared after each run, so each expected list holds only that run's achievements.
            settings.clearAchievements();
        }
        // Nothing reaches Games while signed out, however many runs are played.
        assertTrue(Games.Achievements.unlocked.isEmpty());
    }

    @Test
    public void aHeadThatFallsBeforeAnyInputEarnsNoTimeAchievement() {
        GameHost host = new GameHost();
        // A clock far from 0, as on a device.
        SystemClock.setCurrentTimeMillis(TimeUtils.millis() + 120_000);
        PlayState play = host.startRun();
        GameHost.<ArrayList<?>>get(play, "fruits").clear();
        PlayerHead head = GameHost.get(play, "player");
        // Thirty frames of a sideways force of 2000 knock the head over with no touch at all; the
        // run must still earn only StillHungry, with no time achievement, even though the clock
        // starts far from 0.
        for (int i = 0; i < 30; i++) {
            head.body.applyForceToCenter(2000, 0, true);
            host.run(1 / 60.0);
        }
        host.runUntil(MenuScreen.class, 10);
        assertEquals(List.of(StillHungry), host.game().settings.getAchievements());
    }

    @Test
    public void signedInTiersUnlockAtOnce() {
        GameHost host = new GameHost();
        // Signing in once the menu shows makes every later run unlock its achievements straight
        // away.
        host.runUntil(MenuScreen.class, 10);
        services(host).startSignIn();
        play(host, 0, 0);
        assertEquals(Set.of(id(host, R.string.achievement_still_hungry)), Games.Achievements.unlocked);
        play(host, 1, 40);
        play(host, 20, 70);
        assertEquals(Set.of(id(host, R.string.achievement_still_hungry),
                id(host, R.string.achievement_you_only_get_one), id(host, R.string.achievement_balance_is_key),
                id(host, R.string.achievement_healthy), id(host, R.string.achievement_fruit_master),
                id(host, R.string.achievement_fruit_eating_ninja)), Games.Achievements.unlocked);
        // Signed in, nothing is left in the queue.
        assertTrue(host.game().settings.getAchievements().isEmpty());
    }
}
