// Stand-in for libGDX's Input (not the real engine).
package com.badlogic.gdx;

public interface Input {
    /** Sets the input processor. */
    void a(InputProcessor processor);

    /** Whether the key is down. */
    boolean b(int keycode);

    /** Whether BACK is caught. */
    void a(boolean catchBack);

    class Keys {
        public static final int BACK = 4;
        public static final int LEFT = 21;
        public static final int RIGHT = 22;
    }
}
