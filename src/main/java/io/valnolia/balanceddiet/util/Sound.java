/*
 * Plays sounds unless muted, keeps the mute flag in step with the game's settings, and holds two
 * shared static fonts.
 */
package io.valnolia.balanceddiet.util;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

import io.valnolia.balanceddiet.BalancedDietGame;

public class Sound {
    public static BitmapFont font;
    public static BitmapFont fontLarge;

    private static boolean muted = false;

    public static void play(com.badlogic.gdx.audio.Sound sound) {
        // The default volume is half, on the 0 to 1 scale that Sound.play takes.
        playAt(sound, 0.5f);
    }

    public static void playAt(com.badlogic.gdx.audio.Sound sound, float volume) {
        if (!muted) {
            sound.play(volume);
        }
    }

    /**
     * The inverse is stored in settings, so sound true means not muted.
     */
    public static void setMuted(boolean mute) {
        BalancedDietGame.get().settings.sound = !mute;
        muted = mute;
    }

    public static boolean toggleMute() {
        // Returns the new state, so true means sound is now muted.
        setMuted(!muted);
        return muted;
    }
}
