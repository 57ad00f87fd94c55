/*
 * Acts as the libGDX application listener. create() initializes Box2D, loads SaveData, queues
 * textures, the sprite atlas, sounds, fonts and the strings bundle on an AssetManager, and shows a
 * SplashState built with that manager. configure() must run only after those assets have finished
 * loading, because it reads the strings bundle and fonts from the manager and then starts the
 * looping music. render, resize, pause and dispose go to the single StageScreen installed by
 * setScreen. Actors and screens reach the sprites, assets and strings held here through the static
 * get().
 */
package io.valnolia.balanceddiet;

import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Logger;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.GL20;

import io.valnolia.balanceddiet.util.FruitNames;
import io.valnolia.balanceddiet.util.GameSettings;
import io.valnolia.balanceddiet.util.Sound;
import io.valnolia.balanceddiet.util.Viewports;
import io.valnolia.balanceddiet.save.SaveData;
import io.valnolia.balanceddiet.screens.SplashState;
import io.valnolia.balanceddiet.screens.StageScreen;

/**
 * Owns the current StageScreen and forwards lifecycle calls to it. settings is set in create(),
 * while strings and music are only set in configure().
 */
public class BalancedDietGame extends ApplicationAdapter {

    /**
     * Loaded in create() and written back in dispose(). configure() reads its sound and music
     * flags.
     */
    public SaveData settings;
    public I18NBundle strings;

    private StageScreen screen;
    private AssetManager assets;
    private Music music;
    /**
     * Level 0 is Logger.NONE, so the info and debug calls on this logger print nothing.
     */
    private Logger log = new Logger("BalancedDiet", 0);

    private Platform platform;
    private ScreenManager screenManager;

    public BalancedDietGame(Platform platform, ScreenManager screenManager) {
        this.platform = platform;
        this.screenManager = screenManager;
    }

    /**
     * Casts the result of Gdx.app.getApplicationListener(), so a ClassCastException results if that
     * is not this class.
     */
    public static BalancedDietGame get() {
        return (BalancedDietGame) Gdx.app.getApplicationListener();
    }

    /**
     * Only queues the loads; no asset is usable until the AssetManager has finished. Before that,
     * get() throws for any of these names. Linear min and mag filtering keeps the textures smooth
     * when they are drawn scaled.
     */
    private void loadAssets() {
        TextureLoader.TextureParameter param = new TextureLoader.TextureParameter();
        param.minFilter = Texture.TextureFilter.Linear;
        param.magFilter = Texture.TextureFilter.Linear;
        // Indices 0 to 3 give one image per fruit name. FruitActor picks fruit names by calling
        // MathUtils.random(0, 3).
        for (int i = 0; i < 4; i++) {
            assets.load("images/" + FruitNames.fruitName(i) + ".png", Texture.class, param);
        }

        assets.load("atlas/sprites.atlas", TextureAtlas.class);
        assets.load("images/pause_tint.png", Texture.class, param);

        assets.load("sounds/eat.ogg", com.badlogic.gdx.audio.Sound.class);
        assets.load("sounds/select.ogg", com.badlogic.gdx.audio.Sound.class);
        assets.load("fonts/score.fnt", BitmapFont.class);
        assets.load("fonts/paused.fnt", BitmapFont.class);
        assets.load("locale/strings", I18NBundle.class);
    }

    /**
     * Returns the loaded asset as Object, so callers cast it to the type it was queued as.
     */
    public Object getAsset(String name) {
        return assets.get(name);
    }

    /**
     * Formats the bundle entry with args through I18NBundle.format. It needs configure() to have
     * set strings first.
     */
    public String getString(String key, Object... args) {
        return strings.format(key, args);
    }

    // Create
    @Override
    public void create() {
        Gdx.app.setLogLevel(0);
        // Box2D.init loads the native physics library, so it must come before any World is
        // created.
        Box2D.init();

        settings = new SaveData();
        settings.load();

        // Start loading the assets
        log.info("Loading assets");
        assets = Viewports.createAssetManager();
        loadAssets();

        // With screen null, setScreen skips disposing and only initializes the splash screen.
        screen = null;
        setScreen(new SplashState(assets));
    }

    /**
     * music exists only after configure(), so this must not be called earlier.
     */
    public void setVolume(float value) {
        music.setVolume(value);
    }

    // Resize
    @Override
    public void resize(int width, int height) {
        // The screen is set in create(), which runs before the first resize.
        screen.resize(width, height);
        super.resize(width, height);
    }

    /**
     * The old screen is disposed before the new one is initialized, so the two never run at the
     * same time. newScreen must not be null, because init() is called on it.
     */
    public void setScreen(StageScreen newScreen) {
        if (screen != null)
            screen.dispose();

        screen = newScreen;
        screen.init();
    }

    /**
     * Needs the atlas to be loaded. findRegion returns null for a region name that is not in the
     * atlas.
     */
    public TextureAtlas.AtlasRegion getSprite(String name) {
        TextureAtlas atlas = assets.get("atlas/sprites.atlas", TextureAtlas.class);
        return atlas.findRegion(name);
    }

    // Render
    @Override
    public void render() {
        // Clears the frame to the background color before the screen draws over it.
        Gdx.gl.glClearColor(
                GameSettings.backgroundColor.r,
                GameSettings.backgroundColor.g,
                GameSettings.backgroundColor.b,
                GameSettings.backgroundColor.a
        );
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        if (screen != null) {
            // Drawing comes before update, so each frame shows the state left by the previous
            // update.
            screen.draw();
            screen.update();
        }
    }

    // Pause
    @Override
    public void pause() {
        log.info("Pausing");
        // Marks the screen paused before the application moves to the background.
        if (screen != null)
            screen.setPaused(true);
        super.pause();
    }

    // Dispose
    @Override
    public void dispose() {
        if (screen != null)
            screen.dispose();

        // Settings are saved here. music is only created in configure(), so it is null while the
        // splash screen still loads.
        settings.save();
        if (music != null)
            music.dispose();
        // The assets are disposed last, after the screen that may still reference them.
        assets.dispose();
        log.debug("Everything disposed");
    }

    /**
     * Must run after the AssetManager has finished loading, because the assets.get calls below
     * throw for assets that are not loaded.
     */
    public void configure() {
        log.info("Resolution: " + Viewports.resolution.folder);

        strings = (I18NBundle) assets.get("locale/strings");

        // Actors divide pixel positions by this to get Box2D units, so it must be set before any
        // body is created.
        GameSettings.pixelsPerMeter = Viewports.scale(10f);
        log.debug("CONVERT_RATE = " + GameSettings.pixelsPerMeter);

        // The saved flag means sound is on, so muting uses its negation.
        Sound.setMuted(!settings.sound);
        Sound.font = (BitmapFont) assets.get("fonts/score.fnt");
        Sound.fontLarge = (BitmapFont) assets.get("fonts/paused.fnt");

        // Start the music
        music = Gdx.audio.newMusic(Gdx.files.internal("music/balanced_diet.ogg"));
        music.setLooping(true);
        // With music turned off the track still plays, at volume 0, so setVolume can bring it back
        // without restarting it.
        music.setVolume(settings.music ? 0.5f : 0f);
        music.play();

        // Sends the Android back key to the game instead of letting it close the app.
        Gdx.input.setCatchBackKey(true);
    }

    public ScreenManager getScreenManager() {
        return screenManager;
    }

    public Platform getPlatform() {
        return platform;
    }
}
