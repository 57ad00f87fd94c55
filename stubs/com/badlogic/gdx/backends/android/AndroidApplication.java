// Stand-in for libGDX's Android backend: runs the game's listener in an Activity (not the real engine).
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.GL20;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Timer;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

public class AndroidApplication extends Activity implements Application {
    private static final long FRAME_MILLIS = 16;

    /**
     * Frames run as callbacks posted to the main looper's handler about every 16 ms, so the
     * listener is driven on the UI thread; libGDX runs it instead on a separate GL render thread
     * behind a GLSurfaceView.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::frame;
    private final AndroidGraphics graphics = new AndroidGraphics();
    private final AndroidInput input = new AndroidInput();
    private ApplicationAdapter listener;
    private View view;
    private int logLevel;
    private boolean created, resumed;
    private long lastFrameNanos;
    private int framesCounted;
    private float fpsSeconds;

    public void initialize(ApplicationAdapter listener, AndroidApplicationConfiguration config) {
        this.listener = listener;
        Gdx.app = this;
        Gdx.graphics = graphics;
        Gdx.audio = file -> new com.badlogic.gdx.audio.Music(file);
        Gdx.input = input;
        Gdx.files = path -> new AssetFile(getAssets(), path);
        // Both clear calls do nothing here, whereas libGDX passes them to OpenGL ES.
        Gdx.gl = new GL20() {
            @Override
            public void glClearColor(float r, float g, float b, float a) {
            }

            @Override
            public void glClear(int mask) {
            }
        };
        view = new View(this) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                touch(event);
                return true;
            }
        };
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        setContentView(view);
        view.requestFocus();
    }

    /** The view that receives the touches. */
    public View getGameView() {
        return view;
    }

    private void frame() {
        if (!resumed || listener == null)
            return;
        long now = System.nanoTime();
        // create() and the first resize() happen on the first frame after onResume, not when a GL
        // surface is created and sized as in libGDX.
        if (!created) {
            created = true;
            listener.create();
            listener.resize(graphics.getWidth(), graphics.getHeight());
            graphics.delta = 0;
        } else {
            graphics.delta = (now - lastFrameNanos) / 1e9f;
        }
        lastFrameNanos = now;
        framesCounted++;
        fpsSeconds += graphics.delta;
        if (fpsSeconds >= 1f) {
            graphics.fps = Math.round(framesCounted / fpsSeconds);
            framesCounted = 0;
            fpsSeconds = 0;
        }
        // Timer tasks run here once per frame on this thread, while libGDX's Timer has its own
        // thread that posts due tasks to the render thread.
        Timer.update();
        listener.render();
        if (resumed) {
            handler.removeCallbacks(frame);
            handler.postDelayed(frame, FRAME_MILLIS);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        if (created) {
            lastFrameNanos = System.nanoTime();
            listener.resume();
        }
        handler.removeCallbacks(frame);
        handler.postDelayed(frame, created ? FRAME_MILLIS : 0);
    }

    @Override
    protected void onPause() {
        resumed = false;
        handler.removeCallbacks(frame);
        if (created)
            listener.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        resumed = false;
        handler.removeCallbacks(frame);
        if (created)
            listener.dispose();
        super.onDestroy();
    }

    /**
     * Touches go straight to the input processor from the UI thread as they arrive, unlike libGDX,
     * which queues input events and hands them over on the render thread just before render().
     */
    private void touch(MotionEvent event) {
        InputProcessor processor = input.processor;
        if (processor == null)
            return;
        int index = event.getActionIndex();
        int x = (int) event.getX(index), y = (int) event.getY(index), pointer = event.getPointerId(index);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> processor.touchDown(x, y, pointer, 0);
            case MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> processor.touchUp(x, y, pointer, 0);
            case MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL -> {
                for (int i = 0; i < event.getPointerCount(); i++) {
                    int px = (int) event.getX(i), py = (int) event.getY(i), id = event.getPointerId(i);
                    if (event.getActionMasked() == MotionEvent.ACTION_MOVE)
                        processor.touchDragged(px, py, id);
                    else
                        processor.touchUp(px, py, id, 0);
                }
            }
            default -> {
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int code = event.getKeyCode();
        InputProcessor processor = input.processor;
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            input.keysDown.add(code);
            if (processor != null)
                processor.keyDown(code);
        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            input.keysDown.remove(code);
            if (processor != null)
                processor.keyUp(code);
        }
        if (code == KeyEvent.KEYCODE_BACK && input.catchBack)
            return true;
        return super.dispatchKeyEvent(event);
    }

    @Override
    public ApplicationAdapter getApplicationListener() {
        return listener;
    }

    @Override
    public void setLogLevel(int level) {
        // The level is only stored and nothing here reads it, unlike libGDX, where it filters the
        // log methods' output.
        logLevel = level;
    }

    @Override
    public ApplicationType getType() {
        return ApplicationType.Android;
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public Preferences getPreferences(String name) {
        return new SharedPrefs(getSharedPreferences(name, MODE_PRIVATE));
    }

    private class AndroidGraphics implements Graphics {
        float delta;
        int fps;

        @Override
        public int getWidth() {
            // Size is the whole display's, unlike libGDX, which reports the size of its GL surface
            // view.
            return getResources().getDisplayMetrics().widthPixels;
        }

        @Override
        public int getHeight() {
            return getResources().getDisplayMetrics().heightPixels;
        }

        @Override
        public float getDeltaTime() {
            return delta;
        }

        @Override
        public int getFramesPerSecond() {
            return fps;
        }
    }

    private static class AndroidInput implements Input {
        final Set<Integer> keysDown = new HashSet<>();
        InputProcessor processor;
        boolean catchBack;

        @Override
        public void setInputProcessor(InputProcessor processor) {
            this.processor = processor;
        }

        @Override
        public boolean isKeyPressed(int keycode) {
            return keysDown.contains(keycode);
        }

        @Override
        public void setCatchBackKey(boolean catchBack) {
            this.catchBack = catchBack;
        }
    }

    /** An internal file: one of the APK's assets. */
    public static class AssetFile extends FileHandle {
        private final AssetManager assets;

        public AssetFile(AssetManager assets, String path) {
            super(path);
            this.assets = assets;
        }

        @Override
        public InputStream read() {
            try {
                return assets.open(path);
            } catch (IOException ex) {
                throw new RuntimeException("Cannot read asset " + path, ex);
            }
        }

        @Override
        public boolean exists() {
            try {
                assets.open(path).close();
                return true;
            } catch (IOException ex) {
                return false;
            }
        }
    }

    /** Preferences kept in the activity's SharedPreferences; flush commits. */
    public static class SharedPrefs implements Preferences {
        private final SharedPreferences shared;
        private SharedPreferences.Editor editor;

        public SharedPrefs(SharedPreferences shared) {
            this.shared = shared;
        }

        private SharedPreferences.Editor edit() {
            if (editor == null)
                editor = shared.edit();
            return editor;
        }

        @Override
        public Preferences putInteger(String key, int value) {
            edit().putInt(key, value);
            return this;
        }

        @Override
        public Preferences putBoolean(String key, boolean value) {
            edit().putBoolean(key, value);
            return this;
        }

        @Override
        public Preferences putString(String key, String value) {
            edit().putString(key, value);
            return this;
        }

        @Override
        public void flush() {
            if (editor != null) {
                editor.commit();
                editor = null;
            }
        }

        @Override
        public int getInteger(String key, int defValue) {
            return shared.getInt(key, defValue);
        }

        @Override
        public boolean getBoolean(String key, boolean defValue) {
            return shared.getBoolean(key, defValue);
        }

        @Override
        public int getInteger(String key) {
            return shared.getInt(key, 0);
        }

        @Override
        public String getString(String key) {
            return shared.getString(key, "");
        }
    }
}
