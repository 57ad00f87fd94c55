package io.valnolia.balanceddiet.actors;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.a_2;

import io.valnolia.balanceddiet.util.GameSettings;
import io.valnolia.balanceddiet.util.Viewports;

public class MovingPlatform extends com.badlogic.gdx.f.a.e {

    public Body body;

    public MovingPlatform(String sprite) {
        // Three segments at positions -1, 0 and 1 around the group origin.
        for (int i = -1; i < 2; i++)
            b(createSegment(sprite, i));

        // Size comes from the first segment. All three use the same sprite, so the width is three
        // times one segment.
        SpriteActor segment = (SpriteActor) D().a(0);
        c(segment.l() * 3);
        d(segment.m());
    }

    private SpriteActor createSegment(String sprite, int position) {
        SpriteActor segment = new SpriteActor(sprite);
        segment.d(0, 0);
        // Each segment is offset by position times l(); with l() of 32 the offsets are -32, 0 and
        // 32.
        segment.a(position * segment.l(), 0);
        segment.b(position * -3, 0);
        return segment;
    }

    public void createBody(World world) {
        a_2 def = new a_2();
        // A kinematic body is not pushed by collisions. It moves only when b() sets its position.
        def.a = com.badlogic.gdx.physics.box2d.b.KinematicBody;
        // Pixels are divided by GameSettings.speed, so 320 px with a speed of 10 gives 32 units.
        def.b_3.a(
                j() / GameSettings.speed,
                k() / GameSettings.speed
        );

        body = world.a(def);
        PolygonShape shape = new PolygonShape();
        // The box half-extents are half the group size, in physics units.
        shape.a(
                l() / 2f / GameSettings.speed,
                m() / 2f / GameSettings.speed
        );

        com.badlogic.gdx.physics.box2d.i fixture = new com.badlogic.gdx.physics.box2d.i();
        fixture.c = 0f;
        fixture.a = shape;
        fixture.b = 1f;

        body.a(fixture);
        body.a(this);
    }

    // Keeps the physics body in sync when the group is moved
    @Override
    public void b(float x, float y) {
        super.b(x, y);
        // body is null until createBody runs. Moves made before then change only the actor.
        if (body != null)
            body.a(
                    j() / GameSettings.speed,
                    k() / GameSettings.speed, 0);
    }

    public void setOffset(int cols) {
        // Shifts by (Viewports.getWidth() - 3) * cols, so a width of 480 with cols 2 gives 954.
        b((Viewports.getWidth() - 3) * cols, 0);
    }
}
