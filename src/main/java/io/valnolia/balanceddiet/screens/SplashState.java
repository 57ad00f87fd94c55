/*
 * Shows a randomly chosen fruit image swinging back and forth while the shared AssetManager loads
 * the game's assets. init loads only the chosen image at once, unloads the other three fruit
 * images, starts the swing and asks for an interstitial. update polls the manager each frame, and
 * once loading ends it shrinks the image and hands over to SplashExitRunnable. dispose unloads the
 * shown image.
 */
package io.valnolia.balanceddiet.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Logger;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

import io.valnolia.balanceddiet.BalancedDietGame;
import io.valnolia.balanceddiet.actors.FpsLabel;
import io.valnolia.balanceddiet.actors.SpriteActor;
import io.valnolia.balanceddiet.util.FruitNames;

public class SplashState extends StageScreen {
    private SpriteActor splashImage;
    private String imagePath;

    private boolean doneLoading = false;
    private Logger log;

    BalancedDietGame game;
    private AssetManager assets;

    public SplashState(AssetManager assets) {
        super(new ScreenViewport());
        this.log = new Logger("SplashState", 0);
        this.assets = assets;
    }

    @Override
    public void init() {
        game = BalancedDietGame.get();

        // MathUtils.random(0, 3) includes both ends, giving the same four indexes the unload loop
        // covers.
        int index = MathUtils.random(0, 3);
        imagePath = "images/" + FruitNames.fruitName(index) + ".png";
        // Blocks until this one image is loaded, so SpriteActor can use it straight away.
        assets.finishLoadingAsset(imagePath);
        for (int i = 0; i < 4; i++) {
            if (i != index) {
                assets.unload("images/" + FruitNames.fruitName(i) + ".png");
            }
        }

        splashImage = new SpriteActor(imagePath, false);
        // With the origin at the top edge, the image swings from its top.
        splashImage.setOriginY(splashImage.getHeight());
        splashImage.setPosition(Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() / 2);
        splashImage.setRotation(-30);

        addActor(splashImage);
        splashImage.addAction(Actions.forever(
                Actions.sequence(
                        Actions.rotateTo(
                                30, 0.75f, Interpolation.sine),
                        Actions.rotateTo(
                                splashImage.getRotation(), 0.75f, Interpolation.sine))));

        game.getScreenManager().loadInterstitial();

        addActor(new FpsLabel());
    }

    @Override
    public void update() {
        // assets.update returns true once the queue is empty. doneLoading makes sure the exit
        // sequence is queued only once.
        if (!doneLoading && assets.update()) {
            log.debug("Done loading");
            // clearActions stops the endless swing before the shrink so the two actions do not
            // fight.
            splashImage.clearActions();
            splashImage.addAction(Actions.sequence(
                    Actions.scaleTo(0, 0, 0.5f, Interpolation.pow2In),
                    Actions.run(new SplashExitRunnable(this))));
            doneLoading = true;
        }
        super.update();
    }

    @Override
    public void dispose() {
        assets.unload(imagePath);
        assets = null;

        super.dispose();
    }
}
