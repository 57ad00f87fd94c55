// Stand-in for libGDX's Input (not the real engine).
package com.badlogic.gdx;

public interface Input {
    /** Sets the input processor. */
    void setInputProcessor(InputProcessor processor);

    /** Whether the key is down. */
    boolean isKeyPressed(int keycode);

    /** Whether BACK is caught. */
    void setCatchBackKey(boolean catchBack);

    class Keys {
        public static final int BACK = 4;
        public static final int LEFT = 21;
        public static final int RIGHT = 22;
    }
}
