package io.valnolia.balanceddiet.screens;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.f.a.h;

import java.util.ArrayList;

public class StageScreen {
    protected h stage;
    private ArrayList<b_2> actors;
    protected boolean paused;

    public StageScreen(com.badlogic.gdx.utils.c.d viewport) {
        actors = new ArrayList<>();

        stage = new h(viewport);

        // The stage receives the input events
        com.badlogic.gdx.i.d.a(stage);
    }

    /**
     * Track the actor as well as adding it to the stage, so that dispose can reach it later.
     */
    protected void addActor(b_2 actor) {
        actors.add(actor);

        stage.b(actor);
    }

    public void init() {}

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void resize(int width, int height) {
        stage.g().a(width, height);
    }

    protected void removeActor(b_2 actor) {
        actors.remove(actor);
        actor.a();
    }

    public void show() {
        stage.b();
    }

    public void hide() {
        stage.a();
    }

    /**
     * The list is cleared after the loop, so a second call finds no actors to visit again.
     */
    public void dispose() {
        for (b_2 actor : actors) {
            actor.a();
        }

        actors.clear();
        stage.c();
    }
}
