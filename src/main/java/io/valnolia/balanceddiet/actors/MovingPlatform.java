package io.valnolia.balanceddiet.actors;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.scenes.scene2d.Group;

import io.valnolia.balanceddiet.util.GameSettings;
import io.valnolia.balanceddiet.util.Viewports;

public class MovingPlatform extends Group {

    public Body body;

    public MovingPlatform(String sprite) {
        // Three segments at positions -1, 0 and 1 around the group origin.
        for (int i = -1; i < 2; i++)
            addActor(createSegment(sprite, i));

        // Size comes from the first segment. All three use the same sprite, so the width is three
        // times one segment.
        SpriteActor segment = (SpriteActor) getChildren().get(0);
        setWidth(segment.getWidth() * 3);
        setHeight(segment.getHeight());
    }

    private SpriteActor createSegment(String sprite, int position) {
        SpriteActor segment = new SpriteActor(sprite);
        segment.setOrigin(0, 0);
        // Each segment is offset by position times getWidth(); with getWidth() of 32 the offsets
        // are -32, 0 and 32.
        segment.setPosition(position * segment.getWidth(), 0);
        segment.moveBy(position * -3, 0);
        return segment;
    }

    public void createBody(World world) {
        BodyDef def = new BodyDef();
        // A kinematic body is not pushed by collisions. It moves only when moveBy() sets its
        // position.
        def.type = BodyDef.BodyType.KinematicBody;
        // Pixels are divided by GameSettings.pixelsPerMeter, so 320 px at 10 gives 32 units.
        def.position.set(
                getX() / GameSettings.pixelsPerMeter,
                getY() / GameSettings.pixelsPerMeter
        );

        body = world.createBody(def);
        PolygonShape shape = new PolygonShape();
        // The box half-extents are half the group size, in physics units.
        shape.setAsBox(
                getWidth() / 2f / GameSettings.pixelsPerMeter,
                getHeight() / 2f / GameSettings.pixelsPerMeter
        );

        FixtureDef fixture = new FixtureDef();
        fixture.restitution = 0f;
        fixture.shape = shape;
        fixture.friction = 1f;

        body.createFixture(fixture);
        body.setUserData(this);
    }

    // Keeps the physics body in sync when the group is moved
    @Override
    public void moveBy(float x, float y) {
        super.moveBy(x, y);
        // body is null until createBody runs. Moves made before then change only the actor.
        if (body != null)
            body.setTransform(
                    getX() / GameSettings.pixelsPerMeter,
                    getY() / GameSettings.pixelsPerMeter, 0);
    }

    public void setOffset(int cols) {
        // Shifts by (Viewports.getWidth() - 3) * cols, so a width of 480 with cols 2 gives 954.
        moveBy((Viewports.getWidth() - 3) * cols, 0);
    }
}
