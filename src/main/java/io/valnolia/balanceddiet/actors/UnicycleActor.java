/*
 * The unicycle: a SpriteActor backed by a dynamic Box2D circle. createBody must be called after
 * the position is set. From then on, act copies the body's position and angle back onto the actor
 * every frame.
 */
package io.valnolia.balanceddiet.actors;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import io.valnolia.balanceddiet.util.GameSettings;
import io.valnolia.balanceddiet.util.Viewports;

public class UnicycleActor extends SpriteActor {

    public static final float radius = Viewports.scale(32f);
    /**
     * 64 times 20 gives 1280. It is static and not final, so it is shared by every unicycle.
     */
    public static float speed = 64f * 20f;

    public Body body;

    public UnicycleActor(float px, float py) {
        super("unicycle");
        setPosition(px, py);
    }

    // Act: follow the physics body
    @Override
    public void act(float delta) {
        if (body != null) {
            // Body units times pixelsPerMeter give pixels for the actor.
            Vector2 pos = body.getPosition().scl(GameSettings.pixelsPerMeter);
            setPosition(pos.x, pos.y);
            // Box2D angles are in radians, while actor rotation is in degrees.
            setRotation((float) Math.toDegrees(body.getAngle()));
        }
        super.act(delta);
    }

    public void createBody(World world) {
        BodyDef def = new BodyDef();
        def.type = BodyDef.BodyType.DynamicBody;
        def.position.set(
                getX() / GameSettings.pixelsPerMeter,
                getY() / GameSettings.pixelsPerMeter
        );

        body = world.createBody(def);
        CircleShape shape = new CircleShape();
        // The radius is half the sprite width in body units, for example 64 px at 10 pixels per
        // meter gives 3.2.
        shape.setRadius(
                getWidth() / 2f / GameSettings.pixelsPerMeter
        );

        FixtureDef fixture = new FixtureDef();
        // Bounciness 0.3 and density 1, the same as the head's box.
        fixture.restitution = 0.3f;
        fixture.shape = shape;
        fixture.density = 1f;
        body.createFixture(fixture);
    }
}
