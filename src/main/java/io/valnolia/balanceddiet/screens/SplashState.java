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

/**
 * Shows a random fruit image while assets load, then plays an exit animation and opens the menu.
 */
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

        int index = MathUtils.a(0, 3);
        imagePath = "images/" + FruitNames.fruitName(index) + ".png";
        assets.d(imagePath);
        // Four fruit images in total. The chosen one goes through assets.d, the other three
        // through assets.b, and dispose applies assets.b only to the chosen one.
        for (int i = 0; i < 4; i++) {
            if (i != index) {
                assets.b("images/" + FruitNames.fruitName(i) + ".png");
            }
        }

        splashImage = new SpriteActor(imagePath, false);
        splashImage.e(splashImage.m());
        splashImage.a(Gdx.b.a() / 2, Gdx.b.b() / 2);
        splashImage.h(-30);

        addActor(splashImage);
        splashImage.a(Actions.a(
                Actions.a(
                        Actions.a(
                                30, 0.75f, Interpolation.K),
                        Actions.a(
                                splashImage.w(), 0.75f, Interpolation.K))));

        // The screen manager is set up while the splash is already on stage.
        game.getScreenManager().showMenu();

        addActor(new FpsLabel());
    }

    @Override
    public void show() {
        // doneLoading ensures the exit sequence is queued once. Without it, the sequence would be
        // added again every frame after loading completes.
        if (!doneLoading && assets.a()) {
            log.a("Done loading");
            splashImage.c();
            splashImage.a(Actions.a(
                    Actions.b(0, 0, 0.5f, Interpolation.L),
                    Actions.a(new SplashExitRunnable(this))));
            doneLoading = true;
        }
        super.show();
    }

    @Override
    public void dispose() {
        assets.b(imagePath);
        assets = null;

        super.dispose();
    }
}
