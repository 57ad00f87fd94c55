// Stand-in for libGDX's Stage (not the real engine).
package com.badlogic.gdx.f.a;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.ao;
import com.badlogic.gdx.utils.c.d;

public class h implements InputProcessor {
    private final d viewport;
    private final e root = new e();
    private final com.badlogic.gdx.graphics.g2d.d batch = new com.badlogic.gdx.graphics.g2d.d();

    public h(d viewport) { this.viewport = viewport; }

    public e getRoot() { return root; }

    /** Add an actor. */
    public void b(b_2 actor) { root.b(actor); }

    /** Act with the frame's delta, at most 1/30 s. */
    public void b() { root.a(Math.min(Gdx.b.e(), 1 / 30f)); }

    /** Draw. */
    public void a() {
        if (root.i())
            root.a(batch, 1);
    }

    /** Dispose. */
    public void c() { root.clearChildren(); }

    public d g() { return viewport; }

    public float h() { return viewport.getWorldWidth(); }

    public float i() { return viewport.getWorldHeight(); }

    public Camera j() { return viewport.getCamera(); }

    /** Screen to stage coordinates, in place. */
    public ao a(ao screen) { return viewport.unproject(screen); }

    // Input: the stage handles none.
    @Override public boolean a(int keycode) { return false; }
    @Override public boolean b(int keycode) { return false; }
    @Override public boolean a(char character) { return false; }
    @Override public boolean a(int screenX, int screenY, int pointer, int button) { return false; }
    @Override public boolean b(int screenX, int screenY, int pointer, int button) { return false; }
    @Override public boolean a(int screenX, int screenY, int pointer) { return false; }
    @Override public boolean a(int screenX, int screenY) { return false; }
    @Override public boolean c(int amount) { return false; }
}
