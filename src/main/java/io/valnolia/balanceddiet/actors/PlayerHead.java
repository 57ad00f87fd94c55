/*
 * The player's head: an AnimatedActor driven by a dynamic Box2D box. createBody must be called
 * after the position is set. From then on, act copies the body's position and angle back onto the
 * actor every frame. While falling is true, setAnimation requests are ignored, so the looping
 * falling frame stays until setFalling(false). When a unicycle is attached, draw pushes the head
 * outward along the unicycle-to-head direction as it scales up.
 */
package io.valnolia.balanceddiet.actors;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import io.valnolia.balanceddiet.util.GameSettings;
import io.valnolia.balanceddiet.util.Viewports;

public class PlayerHead extends AnimatedActor {

    public static final float WIDTH = Viewports.scale(64f);
    public static final float HEIGHT = Viewports.scale(64f);

    /**
     * Stays null until createBody runs; until then act does not move the actor.
     */
    public Body body;

    private boolean falling;
    private UnicycleActor unicycle;

    public PlayerHead(float px, float py) {
        // The head strip is cut into frames WIDTH pixels wide, rounded to an int.
        super("head", Math.round(WIDTH));

        setPosition(px, py);

        addDefaultAnimation(1f, new int[]{0}, Animation.PlayMode.NORMAL);
        // Seven frames at 12 per second, about 0.58 s, after which the NORMAL-mode timer returns
        // to the default.
        addAnimation("eat", 12f, new int[]{0, 2, 1, 2, 1, 2, 0}, Animation.PlayMode.NORMAL);
        // LOOP mode schedules no fallback, so this frame stays until another animation is set.
        addAnimation("falling", 1f, new int[]{3}, Animation.PlayMode.LOOP);
    }

    public boolean isFalling() {
        return falling;
    }

    // Act: follow the physics body
    @Override
    public void act(float delta) {
        if (body != null) {
            // Multiplying by pixelsPerMeter turns body units back into pixels. Position is set
            // first, then rotation from the body angle in degrees.
            Vector2 pos = body.getPosition().scl(GameSettings.pixelsPerMeter);
            // Body units times pixelsPerMeter give pixels, for example (3.2, 5) at 10 gives (32,
            // 50).
            setPosition(pos.x, pos.y);
            setRotation((float) Math.toDegrees(body.getAngle()));
        }
        super.act(delta);
    }

    // Draw
    @Override
    public void draw(Batch batch, float parentAlpha) {
        float x = getX() - getOriginX();
        float y = getY() - getOriginY();
        if (unicycle != null) {
            // Offset the head by the scaled overhang, along the angle
            // from the unicycle to the head.

            float radius = (getHeight() * getScaleY() - getHeight()) / 2f;
            // The angle comes from the getY() and getX() differences between the head and the
            // unicycle.
            float rads = MathUtils.atan2(getY() - unicycle.getY(), getX() - unicycle.getX());
            x += radius * MathUtils.cos(rads);
            y += radius * MathUtils.sin(rads);
        }

        // Unlike AnimatedActor.draw, this draws even at zero alpha and with whatever color the
        // batch already has.
        batch.draw(getCurrentFrame(),
                x, y,
                getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation()
        );
    }

    public void createBody(World world) {
        BodyDef def = new BodyDef();
        // A dynamic body is moved by gravity and contacts, and act follows wherever it goes.
        def.type = BodyDef.BodyType.DynamicBody;
        def.position.set(
                getX() / GameSettings.pixelsPerMeter,
                getY() / GameSettings.pixelsPerMeter
        );

        body = world.createBody(def);
        PolygonShape shape = new PolygonShape();
        // setAsBox takes half extents, so a 64 px width at 10 pixels per meter gives a half-width
        // of 3.2.
        shape.setAsBox(
                getWidth() / 2f / GameSettings.pixelsPerMeter,
                getHeight() / 2f / GameSettings.pixelsPerMeter
        );

        FixtureDef fixture = new FixtureDef();
        fixture.restitution = 0.3f;
        fixture.shape = shape;
        fixture.density = 1f;

        body.createFixture(fixture);
        // Lets code that only holds the Body get back to this actor.
        body.setUserData(this);
    }

    public void setUnicycle(UnicycleActor bike) {
        unicycle = bike;
    }

    @Override
    public void setAnimation(String name) {
        if (! falling)
            super.setAnimation(name);
    }

    public void setFalling(boolean state) {
        if (state != falling)
            if (state) {
                // The animation is set before falling becomes true, because the override above
                // ignores requests once it is true.
                setAnimation("falling");
                falling = true;
            } else {
                // falling is cleared first, so the override lets the default animation through.
                falling = false;
                setAnimation("_default");
            }
    }
}
