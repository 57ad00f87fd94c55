/*
 * A TemporalAction that moves a Label's font scale from its value at begin() to endScale. For
 * example, 1 to 2 at 50% gives 1.5. It must be added to a Label, because begin() casts the actor.
 */
package io.valnolia.balanceddiet.actors;

import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class ScaleAction extends TemporalAction {

    private float startScale;
    private float endScale;
    private Label label;

    // Update
    @Override
    protected void update(float percent) {
        label.setFontScale(startScale + (endScale - startScale) * percent);
    }

    public ScaleAction setEndScale(float scale) {
        endScale = scale;
        return this;
    }

    // Begin
    @Override
    protected void begin() {
        super.begin();
        label = (Label) actor;
        startScale = label.getFontScaleX();
    }
}
