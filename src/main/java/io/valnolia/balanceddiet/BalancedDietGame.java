package io.valnolia.balanceddiet;

import com.badlogic.gdx.a.a.ad;
import com.badlogic.gdx.a.f;
import com.badlogic.gdx.b.c;
import com.badlogic.gdx.graphics.g2d.aa;
import com.badlogic.gdx.graphics.s;
import com.badlogic.gdx.graphics.u;
import com.badlogic.gdx.i;
import com.badlogic.gdx.utils.ac;
import com.badlogic.gdx.utils.l;

import io.valnolia.balanceddiet.util.FruitNames;
import io.valnolia.balanceddiet.util.GameSettings;
import io.valnolia.balanceddiet.util.Sound;
import io.valnolia.balanceddiet.util.Viewports;
import io.valnolia.balanceddiet.save.SaveData;
import io.valnolia.balanceddiet.screens.SplashState;
import io.valnolia.balanceddiet.screens.StageScreen;

/**
 * Owns the current StageScreen and forwards lifecycle calls to it. settings is set in a(), while
 * strings and music are only set in configure().
 */
public class BalancedDietGame extends com.badlogic.gdx.c_2 {

    public SaveData settings;
    public l strings;

    private StageScreen screen;
    private f assets;
    private com.badlogic.gdx.b.a music;
    private ac log = new ac("BalancedDiet", 0);

    private Platform platform;
    private ScreenManager screenManager;

    public BalancedDietGame(Platform platform, ScreenManager screenManager) {
        this.platform = platform;
        this.screenManager = screenManager;
    }

    /**
     * Casts the result of i.a.a(), so a ClassCastException results if that is not this class.
     */
    public static BalancedDietGame get() {
        return (BalancedDietGame) i.a.a();
    }

    private void loadAssets() {
        ad param = new ad();
        param.f = u.Linear;
        param.g = u.Linear;
        // Indices 0 to 3 give one image per fruit name. FruitActor picks fruit names by calling
        // ah.a(0, 3).
        for (int i = 0; i < 4; i++) {
            assets.a("images/" + FruitNames.fruitName(i) + ".png", s.class, param);
        }

        assets.b("atlas/sprites.atlas", aa.class);
        assets.a("images/pause_tint.png", s.class, param);

        assets.b("sounds/eat.ogg", c.class);
        assets.b("sounds/select.ogg", c.class);
        assets.b("fonts/score.fnt", com.badlogic.gdx.graphics.g2d.e.class);
        assets.b("fonts/paused.fnt", com.badlogic.gdx.graphics.g2d.e.class);
        assets.b("locale/strings", l.class);
    }

    public Object getAsset(String name) {
        return assets.a(name);
    }

    public String getString(String key, Object... args) {
        return strings.a(key, args);
    }

    // Create
    @Override
    public void a() {
        i.a.a(0);
        com.badlogic.gdx.physics.box2d.c.a();

        // Loaded before configure(), which reads the sound and music flags from it.
        settings = new SaveData();
        settings.load();

        // Start loading the assets
        log.b("Loading assets");
        // assets must be assigned before loadAssets(), because every file is queued on it.
        assets = Viewports.createViewport();
        loadAssets();

        // Cleared first so that setScreen has no previous screen to dispose.
        screen = null;
        setScreen(new SplashState(assets));
    }

    /**
     * music exists only after configure(), so calling this earlier throws NullPointerException.
     */
    public void setVolume(float value) {
        music.a(value);
    }

    // Resize
    @Override
    public void a(int width, int height) {
        screen.resize(width, height);
        super.a(width, height);
    }

    /**
     * The old screen is disposed before the new one is stored and init() runs on it. Do not reuse
     * a screen after replacing it.
     */
    public void setScreen(StageScreen newScreen) {
        if (screen != null)
            screen.dispose();

        screen = newScreen;
        screen.init();
    }

    /**
     * Looks the atlas up on every call, so the atlas must already be loaded.
     */
    public com.badlogic.gdx.graphics.g2d.ac getSprite(String name) {
        aa atlas = (aa) assets.a("atlas/sprites.atlas", aa.class);
        return atlas.a(name);
    }

    // Render
    @Override
    public void b() {
        i.g.glClearColor(
                GameSettings.backgroundColor.I,
                GameSettings.backgroundColor.J,
                GameSettings.backgroundColor.K,
                GameSettings.backgroundColor.L
        );
        i.g.glClear(16384); // GL_COLOR_BUFFER_BIT

        if (screen != null) {
            screen.hide();
            screen.show();
        }
    }

    // Pause
    @Override
    public void c() {
        log.b("Pausing");
        // The screen is paused before the superclass handler runs.
        if (screen != null)
            screen.setPaused(true);
        super.c();
    }

    // Dispose
    @Override
    public void e() {
        if (screen != null)
            screen.dispose();

        // Settings are saved here. music is only created in configure(), so it is null while the
        // splash screen still loads.
        settings.save();
        if (music != null)
            music.c();
        assets.c();
        log.a("Everything disposed");
    }

    /**
     * Reads locale/strings and both fonts from assets, so they must be loaded before this runs.
     * Also creates and starts the music.
     */
    public void configure() {
        log.b("Resolution: " + Viewports.viewport.c);

        strings = (l) assets.a("locale/strings");

        // Actors divide pixel positions by this when they create bodies, and multiply body
        // positions by it when they follow them.
        GameSettings.speed = Viewports.scale(10f);
        log.a("CONVERT_RATE = " + GameSettings.speed);

        Sound.setMuted(!settings.sound);
        Sound.font = (com.badlogic.gdx.graphics.g2d.e) assets.a("fonts/score.fnt");
        Sound.fontLarge = (com.badlogic.gdx.graphics.g2d.e) assets.a("fonts/paused.fnt");

        // Start the music
        music = i.c.b(i.e.b("music/balanced_diet.ogg"));
        music.a(true);
        // Volume is 0.5 when music is on and 0 when it is off. Playback starts in both cases, so
        // only the volume mutes it.
        music.a(settings.music ? 0.5f : 0f);
        music.a();

        i.d.a(true);
    }

    public ScreenManager getScreenManager() {
        return screenManager;
    }

    public Platform getPlatform() {
        return platform;
    }
}
