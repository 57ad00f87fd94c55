// Stand-in for libGDX's GestureDetector: recognises taps only (not the real engine).
package com.badlogic.gdx.input;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;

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
    public boolean touchDown(int x, int y, int pointer, int button) {
        downX = x;
        downY = y;
        downTime = System.nanoTime();
        down = true;
        return listener.touchDown((float) x, (float) y, pointer, button);
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        boolean tap = down && Math.abs(x - downX) <= TAP_HALF_SQUARE && Math.abs(y - downY) <= TAP_HALF_SQUARE
                && System.nanoTime() - downTime <= TAP_NANOS;
        down = false;
        // The tap count passed on is always 1, while libGDX counts taps that come in quick
        // succession.
        return tap && listener.tap((float) x, (float) y, 1, button);
    }

    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        // Drags are dropped, so pan, fling, long press, zoom and pinch are never reported, unlike
        // libGDX's detector.
        return false;
    }

    @Override
    public boolean mouseMoved(int x, int y) {
        return false;
    }

    @Override
    public boolean scrolled(int amount) {
        return false;
    }

    public interface GestureListener {
        boolean touchDown(float x, float y, int pointer, int button);

        boolean tap(float x, float y, int count, int button);

        boolean panStop(float x, float y, int pointer, int button);

        boolean longPress(float x, float y);

        boolean zoom(float initialDistance, float distance);

        boolean fling(float velocityX, float velocityY, int button);

        boolean pan(float x, float y, float deltaX, float deltaY);

        boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2);

        void pinchStop();
    }
}
