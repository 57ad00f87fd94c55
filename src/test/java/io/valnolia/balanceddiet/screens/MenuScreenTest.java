/*
 * Drives the menu screen with taps, keys and frames and reads its actors' positions, labels and
 * sound counts by field name. The menu changes pages by moving menuGroup: -800 is the main page, 0
 * is the settings page, and -1600 is reached after play. A button's x plus the group's offset
 * gives where it is tapped, so the leaderboard's 850 and -800 place it at 50. launch makes a new
 * host, waits for the menu and runs extra seconds for the slide-in. On the main page (600, 225) is
 * play; on the settings page (400, 225) is sound and (600, 225) is music.
 */
package io.valnolia.balanceddiet.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.google.android.gms.ads.InterstitialAd;

import io.valnolia.balanceddiet.GameHost;
import io.valnolia.balanceddiet.actors.ToggleActor;
import io.valnolia.balanceddiet.util.GameSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h450dp-land", instrumentedPackages = {"com.badlogic.gdx"})
public class MenuScreenTest {
    private GameHost host;
    private MenuScreen menu;

    private void launch(double seconds) {
        host = new GameHost();
        menu = host.runUntil(MenuScreen.class, 3);
        host.run(seconds);
    }

    private <T> T f(String name) {
        return GameHost.get(menu, name);
    }

    private float x(String actor) {
        return ((Actor) f(actor)).getX();
    }

    private int score() {
        // The score label's text is parsed as an int, so it must hold only digits.
        return Integer.parseInt(((com.badlogic.gdx.scenes.scene2d.ui.Label) f("scoreLabel")).getText());
    }

    private int selectPlays() {
        // The select sound's play count tells whether a tap played it.
        return ((com.badlogic.gdx.audio.Sound) f("selectSound")).getPlayCount();
    }

    private InterstitialAd ad() {
        return GameHost.get(GameHost.get(host.activity, "gameServices"), "interstitialAd");
    }

    @Test
    public void menuSlidesInRollsHillsAndCountsToBestScore() {
        // The score counts from the last score, 10, up to the best, 50.
        GameHost.prefs().edit().putInt("lastScore", 10).putInt("bestScore", 50).commit();
        launch(0);
        Actor runner = f("runner"), head = f("player");
        float runnerX = runner.getX();
        host.run(0.6);
        // After 0.6 s the slide-in has stopped at the main page while the score is still counting.
        assertEquals(-800f, x("menuGroup"), 0f);
        assertTrue(score() > 10 && score() < 50);
        assertEquals(850f, x("leaderboardButton"), 0f);
        assertEquals(1550f, x("achievementsButton"), 0f);
        host.run(0.8);
        // Over the next 0.8 s the runner moves right and tilts one way while the head tilts the
        // other; after 1.5 s more both have rolled back.
        assertTrue(runner.getX() > runnerX + 50 && runner.getRotation() < -45 && head.getRotation() > 5);
        host.run(1.5);
        assertTrue(runner.getX() < runnerX + 14 && runner.getRotation() > -12 && head.getRotation() < -5);
        // By 2.9 s the count has reached the best score.
        assertEquals(50, score());
    }

    @Test
    public void servicesOffMoveLeaderboardAndAchievementsAway() {
        // The flag must be off while the menu is built; it is restored in finally because it is
        // static.
        GameSettings.servicesEnabled = false;
        try {
            launch(0.6);
        } finally {
            GameSettings.servicesEnabled = true;
        }
        // Both buttons are parked at -1600, so taps at their usual places reach nothing and start
        // no sign-in.
        assertEquals(-1600f, x("leaderboardButton"), 0f);
        assertEquals(-1600f, x("achievementsButton"), 0f);
        host.tap(50, 50);
        host.tap(750, 50);
        assertFalse(((com.google.example.games.basegameutils.GameHelper) GameHost.get(GameHost.get(host.activity, "gameServices"), "gameHelper")).isSignedIn());
    }

    @Test
    public void settingsPageTogglesSoundAndMusicThenSlidesBack() {
        launch(0.6);
        // Opens the settings page and gives it 0.6 s to slide.
        host.tap(200, 225);
        host.run(0.6);
        assertEquals(0f, x("menuGroup"), 0f);
        int plays = selectPlays();
        // The first tap turns sound off without a click, because sound is now off; the second
        // turns it on and clicks; the third turns it off again for the saved check.
        host.tap(400, 225);
        assertFalse(host.game().settings.sound);
        assertEquals(plays, selectPlays());
        host.tap(400, 225);
        assertEquals(plays + 1, selectPlays());
        host.tap(400, 225);
        com.badlogic.gdx.audio.Music music = GameHost.get(host.game(), "music");
        // Music: off sets volume 0, on restores 0.5, and the third tap leaves it off.
        host.tap(600, 225);
        assertEquals(0f, music.getVolume(), 0f);
        host.tap(600, 225);
        assertEquals(0.5f, music.getVolume(), 0f);
        host.tap(600, 225);
        // Tapping settings again slides back to the main page.
        host.tap(200, 225);
        host.run(0.6);
        assertEquals(-800f, x("menuGroup"), 0f);
        host.controller.pause().stop().destroy();
        assertFalse(GameHost.prefs().getBoolean("sound", true));
        assertFalse(GameHost.prefs().getBoolean("music", true));
    }

    @Test
    public void playShowsInterstitialAfterFivePressesThenStartsGame() {
        GameHost.prefs().edit().putInt("lastScore", 30).putInt("bestScore", 30).commit();
        launch(0.6);
        // Five earlier presses make this one show the interstitial and reset the count to 0.
        MenuScreen.playPresses = 5;
        host.tap(600, 225);
        assertEquals(1, ad().getShownCount());
        assertEquals(0, MenuScreen.playPresses);
        // The ad reports loaded again after being shown.
        assertTrue(ad().isLoaded());
        host.run(0.5);
        // The score counts down from 30 as the menu leaves.
        assertTrue(score() < 30);
        assertTrue(x("menuGroup") < -800);
        // PlayState opens within another 0.5 s, with player and runner at x 400.
        host.runUntil(PlayState.class, 0.5);
        assertEquals(400f, x("player"), 0f);
        assertEquals(400f, x("runner"), 0f);
        assertEquals(-1600f, x("menuGroup"), 0f);
    }

    @Test
    public void playWithoutPressesStartsGameWithoutInterstitial() {
        launch(0.6);
        host.tap(600, 225);
        // One press is counted, and below five no ad is shown.
        assertEquals(1, MenuScreen.playPresses);
        host.runUntil(PlayState.class, 1);
        assertEquals(0, ad().getShownCount());
    }

    @Test
    public void tapsDuringSlideOrOffTheirPageChangeNothingButAreConsumed() {
        // With no extra time, the taps below arrive while the menu is still sliding in.
        launch(0);
        // A settings tap during the slide is ignored: the group ends on the main page and the
        // settings toggle stays inactive.
        host.tap(200, 225);
        host.run(0.6);
        assertEquals(-800f, x("menuGroup"), 0f);
        assertFalse(((ToggleActor) f("settingsButton")).isActive());
        int plays = selectPlays();
        // The sound toggle sits on the settings page, so this tap on the main page leaves sound on
        // and plays nothing.
        host.tap(400, 225);
        assertTrue(host.game().settings.sound);
        assertEquals(plays, selectPlays());
        // Calling libGDX's input processor directly shows that a tap which hits nothing is still
        // consumed, since touchUp returns true.
        InputProcessor input = GameHost.get(Gdx.input, "processor");
        input.touchDown(400, 100, 0, 0);
        assertTrue(input.touchUp(400, 100, 0, 0));
        host.run(0.6);
        // The menu is still on the main page.
        assertEquals(-800f, x("menuGroup"), 0f);
    }

    @Test
    public void leaderboardTapSignsInThenAchievementsTapOpensThem() {
        launch(0.6);
        // The first tap signs in, so the second opens the achievements with request code 101.
        host.tap(50, 50);
        host.tap(750, 50);
        IntentForResult started = shadowOf(host.activity).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(101, started.requestCode);
    }

    @Test
    public void backLeavesSettingsPageThenExitsFromMenu() {
        launch(0.6);
        host.tap(200, 225);
        host.run(0.6);
        int plays = selectPlays();
        host.keyDown(KeyEvent.KEYCODE_BACK);
        // One frame with BACK held starts leaving the settings page.
        host.run(0.016);
        assertFalse(((ToggleActor) f("settingsButton")).isActive());
        // The slide back is queued: the back button's tap is ignored meanwhile.
        host.tap(200, 225);
        assertEquals(plays, selectPlays());
        // The menu reads whether BACK is held each frame: this press lasts one frame.
        host.keyUp(KeyEvent.KEYCODE_BACK);
        host.run(0.6);
        assertEquals(-800f, x("menuGroup"), 0f);
        // BACK on the settings page only slides back; the activity is not finishing.
        assertFalse(host.activity.isFinishing());
        host.keyDown(KeyEvent.KEYCODE_BACK);
        host.run(0.1);
        // BACK held on the main page finishes the activity.
        assertTrue(host.activity.isFinishing());
    }
}
