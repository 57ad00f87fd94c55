package io.valnolia.balanceddiet.actors;

import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.graphics.s;

import io.valnolia.balanceddiet.BalancedDietGame;

public class SpriteActor extends BaseActor {

    private ah sprite;

    public SpriteActor(String name) {
        this(name, true);
    }

    /**
     * When atlas is true the name is looked up in the sprite atlas. When it is false, the asset
     * loaded under that path is wrapped.
     */
    public SpriteActor(String name, boolean atlas) {
        if (atlas)
            sprite = BalancedDietGame.get().getSprite(name);
        else
            sprite = new ah((s) BalancedDietGame.get().getAsset(name));

        c(sprite.n(), sprite.o());
        // Half of l() and m(); draw subtracts s() and t() from j() and k().
        d(l() / 2f, m() / 2f);
    }

    // Draw
    @Override
    public void a(d batch, float parentAlpha) {
        batch.a(sprite,
                j() - s(),
                k() - t(),
                s(), t(),
                l(), m(),
                u(), v(), w()
        );
    }
}
