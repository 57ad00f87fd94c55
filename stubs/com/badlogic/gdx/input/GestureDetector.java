// Stand-in for libGDX's GestureDetector: recognises taps only (not the real engine).
package com.badlogic.gdx.input;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.ao;

public class GestureDetector implements InputProcessor {
    private static final float TAP_HALF_SQUARE = 10f;
    private static final long TAP_NANOS = 400_000_000L;

    private final GestureListener listener;
    private float downX, downY;
    private long downTime;
    private boolean down;

    public GestureDetector(GestureListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean a(int x, int y, int pointer, int button) {
        downX = x;
        downY = y;
        downTime = System.nanoTime();
        down = true;
        return listener.a((float) x, (float) y, pointer, button);
    }

    @Override
    public boolean b(int x, int y, int pointer, int button) {
        boolean tap = down && Math.abs(x - downX) <= TAP_HALF_SQUARE && Math.abs(y - downY) <= TAP_HALF_SQUARE
                && System.nanoTime() - downTime <= TAP_NANOS;
        down = false;
        return tap && listener.b((float) x, (float) y, 1, button);
    }

    @Override
    public boolean a(int keycode) {
        return false;
    }

    @Override
    public boolean b(int keycode) {
        return false;
    }

    @Override
    public boolean a(char character) {
        return false;
    }

    @Override
    public boolean a(int x, int y, int pointer) {
        return false;
    }

    @Override
    public boolean a(int x, int y) {
        return false;
    }

    @Override
    public boolean c(int amount) {
        return false;
    }

    public interface GestureListener {
        /** touchDown */
        boolean a(float x, float y, int pointer, int button);

        /** tap */
        boolean b(float x, float y, int count, int button);

        /** panStop */
        boolean c(float x, float y, int pointer, int button);

        /** longPress */
        boolean a(float x, float y);

        /** zoom */
        boolean b(float initialDistance, float distance);

        /** fling */
        boolean a(float velocityX, float velocityY, int button);

        /** pan */
        boolean a(float x, float y, float deltaX, float deltaY);

        /** pinch */
        boolean a(ao initialPointer1, ao initialPointer2, ao pointer1, ao pointer2);

        /** pinchStop */
        void a();
    }
}
