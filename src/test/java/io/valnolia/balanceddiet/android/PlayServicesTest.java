/*
 * Drives the menu's leaderboard and achievements buttons and the activity lifecycle against
 * GooglePlayServices through Robolectric's ShadowActivity. menu opens a new host, waits for the
 * menu to slide in and signs in when asked. The host and services fields are set there, so each
 * test calls it first. Started activities are read back from the shadow together with their
 * request codes.
 */
package io.valnolia.balanceddiet.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import io.valnolia.balanceddiet.GameHost;
import io.valnolia.balanceddiet.R;
import io.valnolia.balanceddiet.screens.MenuScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h450dp-land", instrumentedPackages = {"com.badlogic.gdx"})
public class PlayServicesTest {
    private GameHost host;
    private GooglePlayServices services;

    /** The menu, slid in: leaderboard button at (50, 50), achievements button at (750, 50). */
    private ShadowActivity menu(boolean signedIn) {
        host = new GameHost();
        host.runUntil(MenuScreen.class, 10);
        host.run(1);
        services = (GooglePlayServices) host.game().getPlatform();
        // The tests rely on startSignIn leaving isSignedIn true at once.
        if (signedIn)
            services.startSignIn();
        return shadowOf(host.activity);
    }

    @Test
    public void signedInButtonsOpenLeaderboardAndAchievements() {
        ShadowActivity shadow = menu(true);
        host.tap(50, 50);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        // The leaderboard opens with request code 100 and carries the leaderboard_id string
        // resource.
        assertEquals(100, started.requestCode);
        assertEquals(host.activity.getString(R.string.leaderboard_id),
                started.intent.getStringExtra("com.google.android.gms.games.LEADERBOARD_ID"));
        host.tap(750, 50);
        started = shadow.getNextStartedActivityForResult();
        // The achievements view opens with request code 101.
        assertEquals(101, started.requestCode);
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", started.intent.getAction());
    }

    @Test
    public void signedOutButtonsStartSignIn() {
        ShadowActivity shadow = menu(false);
        // Signed out, a tap signs in instead of opening the leaderboard; disconnect then lets the
        // achievements button show the same.
        host.tap(50, 50);
        assertTrue(services.isSignedIn());
        services.disconnect();
        host.tap(750, 50);
        assertTrue(services.isSignedIn());
        // Neither tap started an activity.
        assertNull(shadow.getNextStartedActivityForResult());
    }

    @Test
    public void lifecycleReachesTheGameHelper() {
        menu(true);
        com.google.example.games.basegameutils.GameHelper helper = services.gameHelper;
        // Nulling the helper's activity lets the check after start show that the lifecycle set it
        // again.
        GameHost.set(helper, "activity", null);
        host.controller.pause().stop();
        // Stopping the activity signs out.
        assertFalse(services.isSignedIn());
        host.controller.start();
        assertSame(host.activity, GameHost.get(helper, "activity"));
    }

    @Test
    public void reconnectRequiredResultSignsOut() {
        ShadowActivity shadow = menu(true);
        host.tap(50, 50);
        Intent leaderboard = shadow.getNextStartedActivityForResult().intent;
        // RESULT_OK leaves the session signed in.
        shadow.receiveResult(leaderboard, Activity.RESULT_OK, null);
        assertTrue(services.isSignedIn());
        host.tap(50, 50);
        leaderboard = shadow.getNextStartedActivityForResult().intent;
        // The result 10001, the reconnect-required case this test is named for, signs out.
        shadow.receiveResult(leaderboard, 10001, null);
        assertFalse(services.isSignedIn());
    }
}
