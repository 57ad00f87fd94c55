package io.valnolia.balanceddiet.actors;

import com.badlogic.gdx.graphics.g2d.a;
import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.utils.a_2;
import com.badlogic.gdx.utils.bt;
import com.badlogic.gdx.utils.bu;

import io.valnolia.balanceddiet.BalancedDietGame;

import java.util.HashMap;

/**
 * Cuts an atlas region into frameWidth-wide slices laid side by side, and draws one slice at a
 * time.
 */
public class AnimatedActor extends BaseActor {

    private a currentAnimation;
    a defaultAnimation;

    private float stateTime = 0f;
    private ah[] frames;

    private HashMap animations;

    public AnimatedActor(String region, int frameWidth) {
        ah r = BalancedDietGame.get().getSprite(region);
        c((float) frameWidth);
        d(r.o());
        d(l() / 2f, m() / 2f);

        // The frame count is rounded. For example, with frameWidth 64, r.n() of 256 gives 4
        // frames, 280 gives 4 and 290 gives 5.
        int totalFrames = Math.round(r.n() / (float) frameWidth);
        frames = new ah[totalFrames];
        for (int i = 0; i < totalFrames; i++)
            frames[i] = new ah(
                    r, i * frameWidth, 0, frameWidth, r.o());

        animations = new HashMap();
    }

    /**
     * Switching animation always restarts it from stateTime 0.
     */
    private void setCurrentAnimation(a anim) {
        currentAnimation = anim;
        stateTime = 0f;
    }

    /**
     * currentAnimation stays null until addDefaultAnimation runs, so drawing before then throws.
     */
    protected ah getCurrentFrame() {
        return (ah) currentAnimation.a(stateTime);
    }

    // Act: hide the actor while it is fully transparent
    @Override
    public void a(float delta) {
        if (x().L == 0f && i())
            a(false);
        else if (x().L > 0f && !i())
            a(true);

        // stateTime keeps advancing even while the actor is hidden.
        stateTime += delta;
        super.a(delta);
    }

    public void addDefaultAnimation(float duration, int[] frameIdxs, c playMode) {
        addAnimation("_default", duration, frameIdxs, playMode);
        defaultAnimation = (a) animations.get("_default");
        setCurrentAnimation(defaultAnimation);
    }

    // Draw
    @Override
    public void a(d batch, float parentAlpha) {
        if (x().L != 0f) {
            batch.a(x());
            batch.a(getCurrentFrame(),
                    j() - s(),
                    k() - t(),
                    s(), t(), l(), m(), u(), v(), w());
        }
    }

    /**
     * Each frameIdxs entry must be below the frame count. The constructor receives 1/duration, so
     * 12 becomes about 0.083.
     */
    public void addAnimation(String name, float duration, int[] frameIdxs, c playMode) {
        a_2<ah> array = new a_2(frameIdxs.length);
        for (int i = 0; i < frameIdxs.length; i++)
            array.b(i, frames[frameIdxs[i]]);

        a anim = new a(1/duration, array, playMode);
        animations.put(name, anim);
    }

    /**
     * Compares by identity. An unknown name matches only while currentAnimation is null.
     */
    public boolean isPlaying(String animation) {
        return currentAnimation == animations.get(animation);
    }

    public void setAnimation(String name) {
        // Requesting the animation that is already playing does nothing, so it does not restart.
        if (currentAnimation != animations.get(name)) {
            // name must already have been added. An unknown name leaves currentAnimation null, and
            // the check below then throws.
            setCurrentAnimation((a) animations.get(name));

            // One-shot animations fall back to the default once finished
            if (currentAnimation.a() == c.NORMAL) {
                final a oneShot = currentAnimation;
                bt.b(new bu() {
                    @Override
                    public void run() {
                        // Only while the one-shot still plays: a later animation is not replaced.
                        if (currentAnimation == oneShot)
                            setCurrentAnimation(defaultAnimation);
                    }
                }, currentAnimation.b());
            }
        }
    }
}
