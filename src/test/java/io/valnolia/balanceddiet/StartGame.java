package io.valnolia.balanceddiet;

import io.valnolia.balanceddiet.screens.MenuScreen;
import io.valnolia.balanceddiet.screens.StageScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The README's start command: launches AndroidLauncher in Robolectric, runs frames until the menu
 * shows and prints the screens it went through.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h450dp-land", instrumentedPackages = {"com.badlogic.gdx"})
public class StartGame {

    @Test
    public void start() {
        GameHost host = new GameHost();
        StageScreen shown = null;
        for (int frame = 0; frame < 600 && !(shown instanceof MenuScreen); frame++) {
            if (host.screen() != shown) {
                shown = host.screen();
                System.out.println("Screen: " + shown.getClass().getSimpleName());
            }
            host.run(1 / 60.0);
        }
        if (!(shown instanceof MenuScreen))
            throw new AssertionError("The menu did not show");
    }
}
