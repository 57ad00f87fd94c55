// Stand-in for libGDX's RunnableAction (not the real engine).
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public class RunAction extends Action {
    private final Runnable runnable;
    private boolean ran;

    public RunAction(Runnable runnable) { this.runnable = runnable; }

    @Override
    public boolean act(float delta) {
        if (!ran) {
            ran = true;
            runnable.run();
        }
        return true;
    }

    @Override
    public void restart() { ran = false; }
}
