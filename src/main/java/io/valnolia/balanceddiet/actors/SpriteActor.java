/*
 * Draws one fixed TextureRegion, rotated and scaled about its center. The region comes from the
 * sprite atlas or from a whole loaded texture. The actor's size is the region's pixel size.
 */
package io.valnolia.balanceddiet.actors;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.Texture;

import io.valnolia.balanceddiet.BalancedDietGame;

public class SpriteActor extends BaseActor {

    private TextureRegion sprite;

    public SpriteActor(String name) {
        this(name, true);
    }

    public SpriteActor(String name, boolean atlas) {
        // true looks the name up as an atlas region. false treats it as the path of a Texture
        // queued on the AssetManager, such as "images/pause_tint.png".
        if (atlas)
            sprite = BalancedDietGame.get().getSprite(name);
        else
            sprite = new TextureRegion((Texture) BalancedDietGame.get().getAsset(name));

        setSize(sprite.getRegionWidth(), sprite.getRegionHeight());
        // Half of getWidth() and getHeight(); draw subtracts getOriginX() and getOriginY() from
        // getX() and getY().
        setOrigin(getWidth() / 2f, getHeight() / 2f);
    }

    // Draw
    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The same origin offset is used in BaseActor's bounds, so drawing and hit tests agree.
        batch.draw(sprite,
                getX() - getOriginX(),
                getY() - getOriginY(),
                getOriginX(), getOriginY(),
                getWidth(), getHeight(),
                getScaleX(), getScaleY(), getRotation()
        );
    }
}
