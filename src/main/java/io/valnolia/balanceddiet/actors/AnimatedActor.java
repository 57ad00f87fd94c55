/*
 * Cuts one atlas region into equal-width frames and plays named Animations built from lists of
 * frame indices. addDefaultAnimation must be called before the actor is drawn or setAnimation is
 * used, because the current and default animations both start null. setAnimation restarts timing,
 * and for NORMAL play mode it schedules a Timer task that returns to the default after one pass.
 * act advances the shared stateTime and keeps visibility in step with alpha.
 */
package io.valnolia.balanceddiet.actors;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;

import io.valnolia.balanceddiet.BalancedDietGame;

import java.util.HashMap;

public class AnimatedActor extends BaseActor {

    /**
     * Stays null until addDefaultAnimation or setAnimation sets it. getCurrentFrame reads it
     * directly.
     */
    private Animation<TextureRegion> currentAnimation;
    Animation<TextureRegion> defaultAnimation;

    /**
     * Seconds since the current animation started. It is reset on every switch, so each animation
     * starts from its first frame.
     */
    private float stateTime = 0f;
    private TextureRegion[] frames;

    /**
     * Animations keyed by name. addDefaultAnimation stores its animation under "_default".
     */
    private HashMap<String, Animation<TextureRegion>> animations;

    public AnimatedActor(String region, int frameWidth) {
        TextureRegion r = BalancedDietGame.get().getSprite(region);
        setWidth(frameWidth);
        setHeight(r.getRegionHeight());
        // The origin is the center, and draw subtracts it, so getX() and getY() give the actor's
        // center.
        setOrigin(getWidth() / 2f, getHeight() / 2f);

        // The frame count is rounded. For example, with frameWidth 64, r.getRegionWidth() of 256
        // gives 4 frames, 280 gives 4 and 290 gives 5.
        int totalFrames = Math.round(r.getRegionWidth() / (float) frameWidth);
        frames = new TextureRegion[totalFrames];
        for (int i = 0; i < totalFrames; i++)
            frames[i] = new TextureRegion(
                    r, i * frameWidth, 0, frameWidth, r.getRegionHeight());

        animations = new HashMap<>();
    }

    private void setCurrentAnimation(Animation<TextureRegion> anim) {
        currentAnimation = anim;
        stateTime = 0f;
    }

    protected TextureRegion getCurrentFrame() {
        return currentAnimation.getKeyFrame(stateTime);
    }

    // Act: hide the actor while it is fully transparent
    @Override
    public void act(float delta) {
        if (getColor().a == 0f && isVisible())
            setVisible(false);
        else if (getColor().a > 0f && !isVisible())
            setVisible(true);

        // stateTime keeps growing: a NORMAL animation holds on its last frame, while a LOOP
        // animation wraps around.
        stateTime += delta;
        super.act(delta);
    }

    public void addDefaultAnimation(float duration, int[] frameIdxs, Animation.PlayMode playMode) {
        addAnimation("_default", duration, frameIdxs, playMode);
        defaultAnimation = animations.get("_default");
        setCurrentAnimation(defaultAnimation);
    }

    // Draw
    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Fully transparent actors are skipped. The batch keeps the actor's tint after this call.
        if (getColor().a != 0f) {
            batch.setColor(getColor());
            batch.draw(getCurrentFrame(),
                    getX() - getOriginX(),
                    getY() - getOriginY(),
                    getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
        }
    }

    /**
     * Each entry of frameIdxs indexes the sliced frames, and an index past totalFrames throws.
     * duration is read as frames per second: each frame lasts 1/duration seconds, so 12 gives
     * about 0.083 s per frame.
     */
    public void addAnimation(String name, float duration, int[] frameIdxs, Animation.PlayMode playMode) {
        Array<TextureRegion> array = new Array<>(frameIdxs.length);
        // Inserting at i in order is the same as appending, so the frames keep the order of
        // frameIdxs.
        for (int i = 0; i < frameIdxs.length; i++)
            array.insert(i, frames[frameIdxs[i]]);

        Animation<TextureRegion> anim = new Animation<>(1/duration, array, playMode);
        animations.put(name, anim);
    }

    /**
     * Compares by identity, so it is true only when the current animation is the exact object
     * stored under that name.
     */
    public boolean isPlaying(String animation) {
        return currentAnimation == animations.get(animation);
    }

    public void setAnimation(String name) {
        // Asking for the animation that is already current does not restart it.
        if (currentAnimation != animations.get(name)) {
            setCurrentAnimation(animations.get(name));

            // One-shot animations fall back to the default once finished
            if (currentAnimation.getPlayMode() == Animation.PlayMode.NORMAL) {
                final Animation<TextureRegion> oneShot = currentAnimation;
                // The delay is the whole animation length, for example 7 frames at 1/12 s each,
                // about 0.58 s.
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        // Only while the one-shot still plays: a later animation is not replaced.
                        if (currentAnimation == oneShot)
                            setCurrentAnimation(defaultAnimation);
                    }
                }, currentAnimation.getAnimationDuration());
            }
        }
    }
}
