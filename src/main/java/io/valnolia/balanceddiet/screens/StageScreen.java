/*
 * Wraps a scene2d Stage for one screen. The constructor builds the stage on the given viewport and
 * sends all input to it. addActor and removeActor keep a side list of actors in step with the
 * stage. update and draw act and render the stage each frame, and dispose detaches the tracked
 * actors before disposing the stage.
 */
package io.valnolia.balanceddiet.screens;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.ArrayList;

public class StageScreen {
    protected Stage stage;
    private ArrayList<Actor> actors;
    protected boolean paused;

    public StageScreen(Viewport viewport) {
        actors = new ArrayList<>();

        // Setting the input processor replaces any processor set before, so the newest screen gets
        // the input.
        stage = new Stage(viewport);

        // The stage receives the input events
        Gdx.input.setInputProcessor(stage);
    }

    protected void addActor(Actor actor) {
        actors.add(actor);

        stage.addActor(actor);
    }

    public void init() {}

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void resize(int width, int height) {
        stage.getViewport().update(width, height);
    }

    protected void removeActor(Actor actor) {
        actors.remove(actor);
        actor.remove();
    }

    public void update() {
        stage.act();
    }

    public void draw() {
        stage.draw();
    }

    public void dispose() {
        for (Actor actor : actors) {
            actor.remove();
        }

        actors.clear();
        stage.dispose();
    }
}
