package io.valnolia.balanceddiet.actors;

import com.badlogic.gdx.math.ao;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.a_2;

import io.valnolia.balanceddiet.util.GameSettings;
import io.valnolia.balanceddiet.util.Viewports;

public class UnicycleActor extends SpriteActor {

    public static final float radius = Viewports.scale(32f);
    public static float speed = 64f * 20f;

    public Body body;

    public UnicycleActor(float px, float py) {
        super("unicycle");
        a(px, py);
    }

    // Act: follow the physics body
    @Override
    public void a(float delta) {
        // Copies position, then rotation, from the body each frame. Before createBody runs, the
        // actor keeps its own position.
        if (body != null) {
            ao pos = body.a().a(GameSettings.speed);
            a(pos.d, pos.e);
            h((float) Math.toDegrees(body.b()));
        }
        super.a(delta);
    }

    public void createBody(World world) {
        a_2 def = new a_2();
        def.a = com.badlogic.gdx.physics.box2d.b.DynamicBody;
        def.b_3.a(
                j() / GameSettings.speed,
                k() / GameSettings.speed
        );

        body = world.a(def);
        CircleShape shape = new CircleShape();
        shape.a(
                l() / 2f / GameSettings.speed
        );

        com.badlogic.gdx.physics.box2d.i fixture = new com.badlogic.gdx.physics.box2d.i();
        fixture.c = 0.3f;
        fixture.a = shape;
        fixture.d = 1f;
        // Unlike MovingPlatform and PlayerHead, this body has no user data attached.
        body.a(fixture);
    }
}
