package io.valnolia.balanceddiet.util;

import com.badlogic.gdx.graphics.g2d.e;

import io.valnolia.balanceddiet.BalancedDietGame;

public class Sound {
    public static e font;
    public static e fontLarge;

    private static boolean muted = false;

    public static void play(com.badlogic.gdx.b.c sound) {
        playAt(sound, 0.5f);
    }

    public static void playAt(com.badlogic.gdx.b.c sound, float volume) {
        if (!muted) {
            sound.a(volume);
        }
    }

    /**
     * The inverse is stored in settings, so sound true means not muted.
     */
    public static void setMuted(boolean mute) {
        BalancedDietGame.get().settings.sound = !mute;
        muted = mute;
    }

    /**
     * Returns the state after flipping, so true means sound is now muted.
     */
    public static boolean toggleMute() {
        setMuted(!muted);
        return muted;
    }
}
