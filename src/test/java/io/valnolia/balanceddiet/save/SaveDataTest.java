/*
 * Checks how SaveData stores and restores settings, scores and pending services work in the game's
 * SharedPreferences. The score to submit and the achievement list load only when their stored
 * check strings match and services are enabled; versionCode 9 passes, while 7 drops both. load
 * writes a full set of preferences and builds a fresh SaveData from them, so each test forges
 * exactly the stored values it needs.
 */
package io.valnolia.balanceddiet.save;

import static io.valnolia.balanceddiet.Achievement.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import io.valnolia.balanceddiet.GameHost;
import io.valnolia.balanceddiet.screens.MenuScreen;
import io.valnolia.balanceddiet.util.GameSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h450dp-land", instrumentedPackages = {"com.badlogic.gdx"})
public class SaveDataTest {
    // The check strings that saving writes for a score to submit of 7 and for the achievement list
    // "2,4"; the tests reuse them to forge matching or mismatched saves.
    private static final String MD5_7 = "8f14e45fceea167a5a36dedd4bea2543";
    private static final String MD5_2_4 = "bff25630ffd02cdeeaabc2114909b7a3";

    private static SaveData load(int version, int toSubmit, String scoreCheck, String achievements, String check) {
        // lastScore 4 is written and asserted each time, which shows that ordinary values load
        // whatever happens to the checked ones.
        GameHost.prefs().edit().putInt("versionCode", version).putInt("lastScore", 4).putInt("toSubmit", toSubmit)
                .putString("score_validation", scoreCheck).putString("achievements", achievements)
                .putString("achivement_validation", check).commit();
        SaveData data = new SaveData();
        data.load();
        assertEquals(4, data.lastScore);
        return data;
    }

    @Test
    public void savedWhenDisposedAndLoadedAtStart() {
        GameHost host = new GameHost();
        host.runUntil(MenuScreen.class, 10);
        SaveData settings = host.game().settings;
        settings.sound = false;
        // Recording 7 then 3 leaves best 7 and last 3.
        settings.recordScore(7);
        settings.recordScore(3);
        settings.queueScoreSubmit(7);
        settings.addAchievement(Healthy);
        settings.addAchievement(BalanceIsKey);
        // Destroying the activity is what saves the settings.
        host.controller.pause().stop().destroy();

        SharedPreferences p = GameHost.prefs();
        assertFalse(p.getBoolean("sound", true));
        assertTrue(p.getBoolean("music", false));
        assertEquals(List.of(3, 7, 7), List.of(p.getInt("lastScore", 0), p.getInt("bestScore", 0), p.getInt("toSubmit", 0)));
        // Healthy then BalanceIsKey are saved as the text "2,4", each pending value alongside its
        // check.
        assertEquals(List.of(MD5_7, "2,4", MD5_2_4), List.of(p.getString("score_validation", ""),
                p.getString("achievements", ""), p.getString("achivement_validation", "")));

        // A second GameHost loads from the same preferences.
        SaveData loaded = new GameHost().game().settings;
        assertFalse(loaded.sound);
        assertTrue(loaded.music);
        assertEquals(List.of(3, 7, 7), List.of(loaded.lastScore, loaded.bestScore, loaded.toSubmit));
        assertEquals(List.of(Healthy, BalanceIsKey), loaded.getAchievements());
    }

    @Test
    public void pendingValuesNeedTheirChecksAndVersion8() {
        new GameHost();
        // toSubmit 8 does not match the check for 7, so it drops to 0, while the list, whose check
        // still matches, loads.
        SaveData scoreTampered = load(9, 8, MD5_7, "2,4", MD5_2_4);
        assertEquals(0, scoreTampered.toSubmit);
        assertEquals(List.of(Healthy, BalanceIsKey), scoreTampered.getAchievements());

        // "2,3" against the check for "2,4" drops the list but keeps the score.
        SaveData listTampered = load(9, 7, MD5_7, "2,3", MD5_2_4);
        assertEquals(7, listTampered.toSubmit);
        assertTrue(listTampered.getAchievements().isEmpty());

        // Version 7 drops both pending values, even though their checks match.
        SaveData oldVersion = load(7, 7, MD5_7, "2,4", MD5_2_4);
        assertEquals(0, oldVersion.toSubmit);
        assertTrue(oldVersion.getAchievements().isEmpty());
    }

    @Test
    public void disabledServicesNeitherLoadNorSavePendingValues() {
        new GameHost();
        // The flag is static, so it is restored in finally and later tests see services on.
        GameSettings.servicesEnabled = false;
        try {
            SaveData data = load(9, 7, MD5_7, "2,4", MD5_2_4);
            // With services off, nothing pending loads.
            assertEquals(0, data.toSubmit);
            assertTrue(data.getAchievements().isEmpty());
            data.queueScoreSubmit(9);
            data.addAchievement(FruitMaster);
            data.recordScore(5);
            data.save();
        } finally {
            GameSettings.servicesEnabled = true;
        }
        // lastScore is saved, but the pending values stay as load wrote them, 7 and "2,4": the
        // queued 9 and FruitMaster are not written.
        assertEquals(5, GameHost.prefs().getInt("lastScore", 0));
        assertEquals(7, GameHost.prefs().getInt("toSubmit", 0));
        assertEquals("2,4", GameHost.prefs().getString("achievements", ""));
    }

    @Test
    public void clearedPendingValuesStayCleared() {
        new GameHost();
        SaveData data = new SaveData();
        data.queueScoreSubmit(7);
        data.addAchievement(Healthy);
        data.save();
        // Zeroing and clearing, then saving, must overwrite the earlier saved 7 and Healthy rather
        // than leave them to load again.
        data.toSubmit = 0;
        data.clearAchievements();
        data.save();
        SaveData loaded = new SaveData();
        loaded.load();
        assertEquals(0, loaded.toSubmit);
        assertTrue(loaded.getAchievements().isEmpty());
    }
}
