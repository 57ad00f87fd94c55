package io.valnolia.balanceddiet.actors;

import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.math.ah;
import com.badlogic.gdx.math.ao;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.a_2;

import io.valnolia.balanceddiet.util.GameSettings;
import io.valnolia.balanceddiet.util.Viewports;

public class PlayerHead extends AnimatedActor {

    public static final float WIDTH = Viewports.scale(64f);
    public static final float HEIGHT = Viewports.scale(64f);

    public Body body;

    private boolean falling;
    private UnicycleActor unicycle;

    public PlayerHead(float px, float py) {
        // The frame width is WIDTH rounded to whole pixels.
        super("head", Math.round(WIDTH));

        a(px, py);

        addDefaultAnimation(1f, new int[]{0}, c.NORMAL);
        // Passing 12 becomes 1/12 in addAnimation. Because the mode is NORMAL, the head falls back
        // to the default when the animation ends.
        addAnimation("eat", 12f, new int[]{0, 2, 1, 2, 1, 2, 0}, c.NORMAL);
        addAnimation("falling", 1f, new int[]{3}, c.LOOP);
    }

    public boolean isFalling() {
        return falling;
    }

    // Act: follow the physics body
    @Override
    public void a(float delta) {
        if (body != null) {
            // Multiplying by speed turns body units back into pixels. Position is set first, then
            // rotation from the body angle in degrees.
            ao pos = body.a().a(GameSettings.speed);
            a(pos.d, pos.e);
            h((float) Math.toDegrees(body.b()));
        }
        super.a(delta);
    }

    // Draw
    @Override
    public void a(d batch, float parentAlpha) {
        float x = j() - s();
        float y = k() - t();
        if (unicycle != null) {
            // Offset the head by the scaled overhang, along the angle
            // from the unicycle to the head.

            float radius = (m() * v() - m()) / 2f;
            // The angle comes from the k() and j() differences between the head and the unicycle.
            float rads = ah.a(k() - unicycle.k(), j() - unicycle.j());
            x += radius * ah.b(rads);
            y += radius * ah.a(rads);
        }

        batch.a(getCurrentFrame(),
                x, y,
                s(), t(), l(), m(), u(), v(), w()
        );
    }

    /**
     * Uses the same pixel-to-unit conversion as MovingPlatform, but creates a dynamic body with
     * density set.
     */
    public void createBody(World world) {
        a_2 def = new a_2();
        def.a = com.badlogic.gdx.physics.box2d.b.DynamicBody;
        def.b_3.a(
                j() / GameSettings.speed,
                k() / GameSettings.speed
        );

        body = world.a(def);
        PolygonShape shape = new PolygonShape();
        shape.a(
                l() / 2f / GameSettings.speed,
                m() / 2f / GameSettings.speed
        );

        com.badlogic.gdx.physics.box2d.i fixture = new com.badlogic.gdx.physics.box2d.i();
        fixture.c = 0.3f;
        fixture.a = shape;
        fixture.d = 1f;

        body.a(fixture);
        body.a(this);
    }

    public void setUnicycle(UnicycleActor bike) {
        unicycle = bike;
    }

    /**
     * While falling, every request is ignored, so eat cannot replace the falling loop.
     */
    @Override
    public void setAnimation(String name) {
        if (! falling)
            super.setAnimation(name);
    }

    /**
     * Order matters. The falling animation is set before the flag, which would otherwise block it.
     * When clearing, the flag is reset before returning to _default.
     */
    public void setFalling(boolean state) {
        if (state != falling)
            if (state) {
                setAnimation("falling");
                falling = true;
            } else {
                falling = false;
                setAnimation("_default");
            }
    }
}
