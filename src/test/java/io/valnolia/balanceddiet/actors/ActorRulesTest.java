/*
 * Checks PlayerHead's animation fallbacks and BaseActor's overlap test. The animation tests build
 * a head outside any stage and rely on the menu's running frames for timing; the edge test needs
 * no host.
 */
package io.valnolia.balanceddiet.actors;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;

import io.valnolia.balanceddiet.GameHost;
import io.valnolia.balanceddiet.screens.MenuScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h450dp-land", instrumentedPackages = {"com.badlogic.gdx"})
public class ActorRulesTest {

    // A new host run up to the menu, so that host.run advances time for the heads built in the
    // tests.
    private static GameHost menu() {
        GameHost host = new GameHost();
        host.runUntil(MenuScreen.class, 10);
        return host;
    }

    @Test
    public void oneShotAnimationFallsBackToDefault() {
        GameHost host = menu();
        PlayerHead head = new PlayerHead(0, 0);
        head.setAnimation("eat");
        // 0.5 s is under the eat animation's length of 7/12 s, about 0.58 s, and the further 0.2 s
        // takes it past.
        host.run(0.5);
        assertTrue(head.isPlaying("eat"));
        // 7 frames of 1/12 s
        host.run(0.2);
        assertTrue(head.isPlaying("_default"));
        head.setAnimation("falling");
        host.run(2);
        // Unlike eat, falling does not fall back to _default, even after 2 s.
        assertTrue(head.isPlaying("falling"));
    }

    @Test
    public void fallingHeadKeepsFallingAnimation() {
        GameHost host = menu();
        PlayerHead head = new PlayerHead(0, 0);
        head.setAnimation("eat");
        head.setFalling(true);
        // Asking for eat while falling must not replace the falling animation.
        head.setAnimation("eat");
        // The eat animation's fallback comes due while the head falls.
        host.run(1);
        assertTrue(head.isPlaying("falling"));
        head.setFalling(false);
        // Clearing falling goes straight to _default, not back to eat.
        assertTrue(head.isPlaying("_default"));
    }

    @Test
    public void edgesAreStrictAndMarginsWidenTheirOwnSide() {
        // With the origin at the centre (20, 10), the checks below treat (100, 50) as the actor's
        // centre, which puts its edges at x 80 and 120 and y 40 and 60.
        BaseActor actor = new BaseActor();
        actor.setPosition(100, 50);
        actor.setSize(40, 20);
        actor.setOrigin(20, 10);
        assertTrue(actor.overlaps(new Vector2(100, 50)));
        // Points exactly on an edge do not overlap.
        for (Vector2 edge : new Vector2[]{new Vector2(80, 50), new Vector2(120, 50), new Vector2(100, 40), new Vector2(100, 60)})
            assertFalse(actor.overlaps(edge));
        // Just outside each side: only that side's margin takes it in.
        Vector2[] outside = {new Vector2(79.5f, 50), new Vector2(120.5f, 50), new Vector2(100, 60.5f), new Vector2(100, 39.5f)};
        // The outside points are left (x 79.5), right (x 120.5), top (y 60.5) and bottom (y 39.5),
        // so the margin arguments run left, right, top, bottom; a margin of 1 takes in a point 0.5
        // beyond that side.
        for (int side = 0; side < 4; side++) {
            float[] m = new float[4];
            m[side] = 1;
            assertTrue(actor.overlaps(outside[side], m[0], m[1], m[2], m[3]));
            // Inverting m gives a margin of 1 to the other three sides and 0 to this one, which
            // must not take the point in.
            for (int i = 0; i < 4; i++)
                m[i] = 1 - m[i];
            assertFalse(actor.overlaps(outside[side], m[0], m[1], m[2], m[3]));
        }
    }
}
