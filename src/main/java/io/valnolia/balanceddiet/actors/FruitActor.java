package io.valnolia.balanceddiet.actors;

import com.badlogic.gdx.math.ah;
import com.badlogic.gdx.utils.bt;
import com.badlogic.gdx.utils.bu;

import io.valnolia.balanceddiet.util.FruitNames;
import io.valnolia.balanceddiet.screens.PlayState;

public class FruitActor extends SpriteActor {

    public boolean canMove = true;
    public boolean canCollide = true;
    public PlayState game;

    public FruitActor(float px, float py, PlayState play) {
        super(FruitNames.fruitName(ah.a(0, 3)));

        game = play;
        a(px, py);
        h(-360f);
        e(0f, 0f);

        // canCollide turns false 1.05 s after construction, whatever else has happened to the
        // fruit.
        bt.b(new bu() {
            @Override
            public void run() {
                canCollide = false;
            }
        }, 1.05f);

        a(com.badlogic.gdx.f.a.a.a.b(
                com.badlogic.gdx.f.a.a.a.a(ah.b(-25f, 25f), 1.4f, com.badlogic.gdx.math.d.H),
                com.badlogic.gdx.f.a.a.a.b(1f, 1f, 1.4f, com.badlogic.gdx.math.d.H)
        ));
    }

    /**
     * Runs the same 0.7 s action as bounceOff, but asks PlayState to remove the fruit after 0.7 s
     * instead of 1.4 s.
     */
    public void fallOff() {
        canMove = false;
        c();
        a(com.badlogic.gdx.f.a.a.a.b(0f, 0f, 0.7f, com.badlogic.gdx.math.d.H));
        game.removeFruit(this, 0.7f);
    }

    /**
     * Removal waits 1.4 s, which is twice as long as the 0.7 s action started here.
     */
    public void bounceOff() {
        canMove = false;
        c();
        a(com.badlogic.gdx.f.a.a.a.b(0f, 0f, 0.7f, com.badlogic.gdx.math.d.H));
        game.removeFruit(this, 1.4f);
    }
}
