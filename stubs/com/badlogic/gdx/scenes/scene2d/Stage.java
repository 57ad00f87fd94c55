// Stand-in for libGDX's Stage (not the real engine).
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.viewport.Viewport;

/**
 * All input calls return false and reach no actor, and draw() neither applies the camera nor
 * begins the batch, unlike libGDX's Stage, which dispatches input to actors and does both.
 */
public class Stage implements InputProcessor {
    private final Viewport viewport;
    private final Group root = new Group();
    private final com.badlogic.gdx.graphics.g2d.Batch batch = new com.badlogic.gdx.graphics.g2d.Batch();

    public Stage(Viewport viewport) { this.viewport = viewport; }

    public Group getRoot() { return root; }

    public void addActor(Actor actor) { root.addActor(actor); }

    /** Act with the frame's delta, at most 1/30 s. */
    public void act() { root.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f)); }

    public void draw() {
        if (root.isVisible())
            root.draw(batch, 1);
    }

    public void dispose() { root.clearChildren(); }

    public Viewport getViewport() { return viewport; }

    public float getWidth() { return viewport.getWorldWidth(); }

    public float getHeight() { return viewport.getWorldHeight(); }

    public Camera getCamera() { return viewport.getCamera(); }

    /** Screen to stage coordinates, in place. */
    public Vector2 screenToStageCoordinates(Vector2 screen) { return viewport.unproject(screen); }

    // Input: the stage handles none.
    @Override public boolean keyDown(int keycode) { return false; }
    @Override public boolean keyUp(int keycode) { return false; }
    @Override public boolean keyTyped(char character) { return false; }
    @Override public boolean touchDown(int screenX, int screenY, int pointer, int button) { return false; }
    @Override public boolean touchUp(int screenX, int screenY, int pointer, int button) { return false; }
    @Override public boolean touchDragged(int screenX, int screenY, int pointer) { return false; }
    @Override public boolean mouseMoved(int screenX, int screenY) { return false; }
    @Override public boolean scrolled(int amount) { return false; }
}
