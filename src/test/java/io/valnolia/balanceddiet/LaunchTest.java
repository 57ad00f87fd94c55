/*
 * Starts the game through GameHost and checks the launch: a splash screen with one fruit image
 * loaded and turning while the rest loads, then the menu with its strings, font and looping music
 * in place. It also checks that saved sound and music settings and closing the activity reach
 * SharedPreferences and the AssetManager. GameHost.get reads private fields by name, so renaming a
 * field in the game classes breaks these tests.
 */
package io.valnolia.balanceddiet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.google.android.gms.ads.InterstitialAd;

import io.valnolia.balanceddiet.actors.ToggleActor;
import io.valnolia.balanceddiet.screens.MenuScreen;
import io.valnolia.balanceddiet.screens.SplashState;
import io.valnolia.balanceddiet.util.Sound;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h450dp-land", instrumentedPackages = {"com.badlogic.gdx"})
public class LaunchTest {

    @Test
    public void splashSwingsFruitWhileLoadingThenConfiguresAndOpensMenu() {
        GameHost host = new GameHost();
        // The activity's gameServices object is both the game's platform and its screen manager.
        Object services = GameHost.get(host.activity, "gameServices");
        assertSame(services, host.game().getPlatform());
        assertSame(services, host.game().getScreenManager());
        SplashState splash = (SplashState) host.screen();
        String image = GameHost.get(splash, "imagePath");
        // The splash picks one of four fruit images, fruit0 to fruit3.
        assertTrue(image, image.matches("images/fruit[0-3]\\.png"));
        AssetManager assets = GameHost.get(host.game(), "assets");
        assertTrue(assets.isLoaded(image));
        // The strings are not loaded yet when the splash shows, so the splash runs while loading
        // goes on.
        assertFalse(assets.isLoaded("locale/strings"));
        Actor fruit = GameHost.get(splash, "splashImage");
        float rotation = fruit.getRotation();
        host.run(0.05);
        // After 50 ms of frames the rotation must differ from the earlier value by more than 0.1.
        assertNotEquals(rotation, fruit.getRotation(), 0.1f);
        // The interstitial is already loaded during the splash.
        assertTrue(((InterstitialAd) GameHost.get(services, "interstitialAd")).isLoaded());

        // Up to 3 s for loading to finish and the menu to open.
        host.runUntil(MenuScreen.class, 3);
        assertSame(assets.get("locale/strings"), host.game().strings);
        assertSame(assets.get("fonts/score.fnt"), Sound.font);
        com.badlogic.gdx.audio.Music music = GameHost.get(host.game(), "music");
        assertTrue(music.isLooping());
        assertTrue(music.isPlaying());
        // With music on, it plays at half volume.
        assertEquals(0.5f, music.getVolume(), 0f);
        // Caught: an uncaught BACK would finish the activity.
        host.keyDown(KeyEvent.KEYCODE_BACK);
        host.keyUp(KeyEvent.KEYCODE_BACK);
        assertFalse(host.activity.isFinishing());
    }

    @Test
    public void closingDuringTheSplashSavesAndDisposesTheAssets() {
        GameHost host = new GameHost();
        assertTrue(host.screen() instanceof SplashState);
        AssetManager assets = GameHost.get(host.game(), "assets");
        host.game().settings.bestScore = 4;
        // Destroying the activity during the splash must still save bestScore, 4 here, and unload
        // the splash image.
        host.controller.pause().stop().destroy();
        assertEquals(4, GameHost.prefs().getInt("bestScore", 0));
        assertFalse(assets.isLoaded(GameHost.get(host.screen(), "imagePath")));
    }

    @Test
    public void savedSoundAndMusicOffMuteEffectsAndMusic() {
        // Committed before GameHost is built, so the values are in place when the game loads its
        // settings.
        GameHost.prefs().edit()
                .putBoolean("sound", false).putBoolean("music", false).commit();
        GameHost host = new GameHost();
        MenuScreen menu = host.runUntil(MenuScreen.class, 3);
        com.badlogic.gdx.audio.Music music = GameHost.get(host.game(), "music");
        // Music that is off still plays, at volume 0.
        assertTrue(music.isPlaying());
        assertEquals(0f, music.getVolume(), 0f);
        com.badlogic.gdx.audio.Sound select = GameHost.get(menu, "selectSound");
        Sound.play(select);
        // With sound off, Sound.play leaves the play count at 0.
        assertEquals(0, select.getPlayCount());
        assertTrue(((ToggleActor) GameHost.get(menu, "soundButton")).isActive());
        // Both toggles show as active when their setting is off.
        assertTrue(((ToggleActor) GameHost.get(menu, "musicButton")).isActive());
    }
}
