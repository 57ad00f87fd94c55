package io.valnolia.balanceddiet.screens;

import com.badlogic.gdx.f.a.a.a;
import com.badlogic.gdx.f.a.b.b;
import com.badlogic.gdx.f.a.e;
import com.badlogic.gdx.f.a.h;
import com.badlogic.gdx.i;
import com.badlogic.gdx.math.ah;
import com.badlogic.gdx.math.ao;
import com.badlogic.gdx.math.d;
import com.badlogic.gdx.utils.ac;
import com.badlogic.gdx.utils.bt;

import io.valnolia.balanceddiet.Achievement;
import io.valnolia.balanceddiet.BalancedDietGame;
import io.valnolia.balanceddiet.Callback;
import io.valnolia.balanceddiet.actors.FpsLabel;
import io.valnolia.balanceddiet.actors.MovingPlatform;
import io.valnolia.balanceddiet.actors.PlayerHead;
import io.valnolia.balanceddiet.actors.SpriteActor;
import io.valnolia.balanceddiet.actors.ToggleActor;
import io.valnolia.balanceddiet.actors.UnicycleActor;
import io.valnolia.balanceddiet.util.GameSettings;
import io.valnolia.balanceddiet.util.Sound;
import io.valnolia.balanceddiet.util.Viewports;

public class MenuScreen extends StageScreen
        implements com.badlogic.gdx.d.c, Callback {

    /**
     * Pixel sizes go through Viewports.scale, so padding and button size follow the display; each
     * is rounded to a whole int once.
     */
    private static final int labelPadding = Math.round(Viewports.scale(10)),
                             buttonSize = Math.round(Viewports.scale(100));
    private static final float hillGap = Viewports.scale(10),
                               grassLift = Viewports.scale(20);

    public static int playPresses = 0;
    BalancedDietGame game;

    private UnicycleActor runner;
    private PlayerHead player;
    private MovingPlatform grassNear, grassFar;

    private h stage2;
    private e menuGroup;
    private SpriteActor pauseTint;
    private ToggleActor backButton, playButton;
    private ToggleActor achievementsButton, leaderboardButton;
    private ToggleActor settingsButton, soundButton, musicButton;

    private b scoreLabel;
    private float displayedScore;
    float scoreDelta, scoreStep;
    private com.badlogic.gdx.b.c selectSound;

    // true once there is no pending score or achievement left to submit
    private boolean pendingSync;

    ac log = new ac("MenuState", 0);

    public MenuScreen() {

        super(new com.badlogic.gdx.utils.c.a(Viewports.getWidth(), Viewports.getHeight()));

        displayedScore = 0f;
        scoreDelta = 0f;
        scoreStep = 0f;
        pendingSync = false;
    }

    private void buildButtons() {

        menuGroup = new e();
        stage2.b(menuGroup);

        // Settings and play are shifted right by offsetX. Back, sound and music are not, so the
        // two button sets sit one i.b.a() apart inside menuGroup.
        int offsetX = i.b.a();

        settingsButton = new ToggleActor(
                i.b.a()/4 + offsetX,
                i.b.b()/2,
                buttonSize, "settings_button");
        menuGroup.b(settingsButton);

        playButton = new ToggleActor(
                i.b.a()*3/4 + offsetX,
                i.b.b()/2, buttonSize, "play_button");
        menuGroup.b(playButton);

        leaderboardButton = new ToggleActor(
                offsetX + buttonSize/2,
                i.b.b() - buttonSize/2,
                buttonSize, "leaderboard_button");
        menuGroup.b(leaderboardButton);

        achievementsButton = new ToggleActor(
                offsetX + i.b.a() - buttonSize/2,
                i.b.b() - buttonSize/2,
                buttonSize, "achievements_button");
        menuGroup.b(achievementsButton);

        // The leaderboard and achievements buttons keep their layout only on Android with
        // GameSettings.enabled. Their overlaps checks in the touch handler still run either way.
        if(i.a.c() != com.badlogic.gdx.Application.ApplicationType.Android || !GameSettings.enabled) {
            leaderboardButton.a(false);
            achievementsButton.a(false);

            leaderboardButton.a(-2*i.b.a(), 0);
            achievementsButton.a(-2*i.b.a(), 0);
        }

        pauseTint = new SpriteActor("images/pause_tint.png", false);
        pauseTint.c(2* i.b.a(), i.b.b());
        pauseTint.d(0, 0);
        pauseTint.a(-i.b.a(), 0);
        menuGroup.b(pauseTint);

        backButton = new ToggleActor(
                i.b.a()/4,
                i.b.b()/2, buttonSize, "back_button");
        menuGroup.b(backButton);

        soundButton = new ToggleActor(
                i.b.a()/2,
                i.b.b()/2,
                buttonSize, "sound_button");
        // Toggled once here so each button's state matches the saved setting, since the touch
        // handler only flips it.
        if(!game.settings.sound)
            soundButton.toggle();
        menuGroup.b(soundButton);

        musicButton = new ToggleActor(
                i.b.a()*3/4,
                i.b.b()/2,
                buttonSize, "music_button");
        if(!game.settings.music)
            musicButton.toggle();
        menuGroup.b(musicButton);

        menuGroup.d(0, 0);
        menuGroup.b(-2*i.b.a(), 0);
    }

    private void animateHills() {

        runner.a(a.a(a.a(
                a.b(
                        a.a(
                                Viewports.getWidth()/2+ UnicycleActor.radius,
                                runner.k(), 1.5f, d.K),
                        a.a(-57.295776f,
                                1.5f, d.K)
                ),
                a.b(
                        a.a(runner.j(), runner.k(), 1.5f, d.K),
                        a.a(runner.w(),1.5f, d.K)
                )
        )));

        player.a(a.a(a.a(
                a.b(
                        a.a(
                                Viewports.getWidth()/2+ UnicycleActor.radius-hillGap,
                                player.k(),
                                1.5f, d.K),
                        a.a(10f, 1.5f, d.K)
                ),
                a.b(
                        a.a(player.j(), player.k(), 1.5f, d.K),
                        a.a(player.w(),1.5f, d.K)
                )
        )));

        menuGroup.c();
        menuGroup.a(a.a(
                -i.b.a(), menuGroup.k(),
                0.5f, d.h));
    }

    /**
     * Each frame moves 5% of the remaining gap, and the (int) cast truncates. From 0 toward 100
     * the label reads 5, 9, 14 and so on. Once the gap is under 0.5 it snaps to the rounded total,
     * and show() stops calling this because scoreDelta is 0.
     */
    private void updateScore() {

        if(Math.abs(scoreDelta) < 0.5f) {
            displayedScore = Math.round(displayedScore + scoreDelta);
            scoreDelta = 0;
        }

        scoreStep = scoreDelta * 0.05f;
        displayedScore += scoreStep;
        scoreDelta -= scoreStep;

        scoreLabel.a(String.valueOf((int)displayedScore));
        scoreLabel.a(
                stage2.h()/2f,
                stage2.i() - 10 * labelPadding,
                1
        );
    }

    private void startPlayTransition() {

        playButton.toggle();

        Sound.play(selectSound);

        float duration = 0.75f;

        // With |player.w()| = 10 this gives offset 7.5 and speed 0.75, the same as duration.
        float offset = Math.abs(player.w()) * duration;
        float speed = offset / 10f;

        player.c();
        player.a(a.b(
                a.a(Viewports.getWidth()/2, player.k(), speed),
                a.a(0f, speed)
        ));

        runner.c();
        runner.a(a.b(
                a.a(Viewports.getWidth()/2, runner.k(), speed),
                a.a(-28.647888f, speed)
        ));

        menuGroup.c();
        menuGroup.a(a.a(
                a.a(
                        -2*i.b.a(),
                        menuGroup.k(),
                        duration, d.L
                ),
                a.a(new SwitchToPlayAction(this))));

        // Counts the shown score down to 0 while the menu slides away.
        scoreDelta = -displayedScore;
    }

    @Override
    public void call() {
        startPlayTransition();
        game.getScreenManager().showMenu();
    }

    @Override
    public boolean a(float x, float y) {
        return false;
    }

    @Override
    public boolean b(float x, float y) {
        return false;
    }

    @Override
    public boolean a(float x, float y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean a(float x, float y, float deltaX, float deltaY) {
        return false;
    }

    @Override
    public boolean a(ao arg0, ao arg1, ao arg2, ao arg3) {
        return false;
    }

    public void onStatusChanged(boolean status) { }

    @Override
    public void a() { }

    @Override
    public void init() {

        game = BalancedDietGame.get();

        com.badlogic.gdx.i.d.a(new com.badlogic.gdx.d.a(this));

        game.getScreenManager().navigate(this);

        stage2 = new h(new com.badlogic.gdx.utils.c.a(i.b.a(), i.b.b()));

        SpriteActor background = new SpriteActor("background");
        background.e(0);
        background.a(Viewports.getWidth()/2, 0);
        // Added before the grass and the actors so it is drawn behind them.
        addActor(background);

        grassNear = new MovingPlatform("grass0");
        addActor(grassNear);
        // Depends on grassNear existing, so the grass must be created first.
        background.b(grassNear.n() - grassLift);

        displayedScore = game.settings.lastScore;
        // Counts from the last shown score to the new one. For example, previousScore 40 and score
        // 100 gives a delta of 60.
        scoreDelta = game.settings.bestScore-displayedScore;
        bt.b(new CountTask(this), 0.5f);

        scoreLabel = new b(
                String.valueOf((int)displayedScore),
                new com.badlogic.gdx.f.a.b.c(
                        Sound.font,
                        com.badlogic.gdx.graphics.b.c
                )
        );
        scoreLabel.d(1);
        scoreLabel.a(stage2.h()/2f, stage2.i() - 10 * labelPadding, 1);
        stage2.b(scoreLabel);

        runner = new UnicycleActor(
                Viewports.getWidth()/2 - UnicycleActor.radius,
                UnicycleActor.radius + grassNear.m()/2f);
        addActor(runner);

        player = new PlayerHead(
                runner.j() + hillGap,
                runner.k() + PlayerHead.HEIGHT + Viewports.scale(1));
        player.h(-10);
        addActor(player);

        grassFar = new MovingPlatform("grass1");
        addActor(grassFar);

        // Needs game.settings and stage2, which are both set above.
        buildButtons();

        selectSound = (com.badlogic.gdx.b.c)game.getAsset("sounds/select.ogg");

        // Runs after buildButtons because it animates menuGroup.
        animateHills();

        pendingSync = game.settings.toSubmit == 0 && game.settings.getAchievements().isEmpty();

        FpsLabel devel = new FpsLabel();
        stage2.b(devel);
    }

    @Override
    public void show() {

        stage2.b();

        // key code 4 is the back key
        if(i.d.b(4)) {

            // Leaving settings returns before the score update, the sync and super.show(), so that
            // frame skips them.
            if(settingsButton.isActive()) {
                log.a("Leaving settings screen");
                menuGroup.c();
                menuGroup.a(a.a(
                        -i.b.a(), menuGroup.k(),
                        0.5f, d.h));

                settingsButton.toggle();
                return;
            }
            else {
                log.a("Exiting app");
                i.a.d();
            }
        }

        if(scoreDelta != 0)
            updateScore();

        // These are flipped back every frame, so they stay active for at most one frame after a
        // tap.
        if(leaderboardButton.isActive())
            leaderboardButton.toggle();

        if(achievementsButton.isActive())
            achievementsButton.toggle();

        // Retries every frame until signed in, then submits once. Pending values are cleared only
        // after they are submitted.
        if(!pendingSync && game.getPlatform().isSignedIn()) {
            game.getPlatform().submitScore(game.settings.toSubmit);
            game.settings.toSubmit = 0;

            for(Achievement activeAchievement : game.settings.getAchievements())
                game.getPlatform().unlockAchievement(activeAchievement);

            game.settings.clearAchievements();

            pendingSync = true;
        }

        super.show();
    }

    @Override
    public boolean a(float x, float y, int b) {
        return false;
    }

    @Override
    public boolean c(float x, float y, int b, int k) {
        return false;
    }

    @Override
    public boolean b(float x, float y, int b, int k) {

        boolean consume = true;

        ao translated = stage2.a(new ao(x, y));
        // The settings handler moves menuGroup to 0 and the back handler moves it to -i.b.a().
        // inMenu therefore compares menuGroup.j() against that exact 0.
        boolean inMenu = menuGroup.j() == 0f;

        if(!inMenu)
            translated.b(i.b.a(), 0f);

        // Earlier branches win when hit areas overlap. Settings, leaderboard, achievements and
        // play do not require inMenu.
        if(inMenu && soundButton.overlaps(translated)) {

            Sound.toggleMute();
            soundButton.toggle();
            Sound.play(selectSound);

            log.a("Toggle sound: " + game.settings.sound);
        }
        else if(inMenu && musicButton.overlaps(translated)) {

            game.settings.music = !game.settings.music;
            // Music plays at half volume when on and at 0 when off.
            game.setVolume(game.settings.music ? 0.5f : 0f);
            musicButton.toggle();
            Sound.play(selectSound);

            log.a("Toggle music: " + game.settings.music);
        }
        else if(settingsButton.overlaps(translated)) {

            if(menuGroup.b().b == 0) {

                log.a("Go to settings");
                Sound.play(selectSound);
                menuGroup.c();
                menuGroup.a(a.a(
                        0f, menuGroup.k(),
                        0.5f, d.K));

                settingsButton.toggle();

                if(backButton.isActive())
                    backButton.toggle();
            }
        }
        else if(inMenu && backButton.overlaps(translated)) {

            if(menuGroup.b().b == 0) {

                log.a("Back from settings");
                Sound.play(selectSound);
                menuGroup.c();
                menuGroup.a(a.a(
                        -i.b.a(), menuGroup.k(),
                        0.5f, d.K));

                backButton.toggle();

                if(settingsButton.isActive())
                    settingsButton.toggle();
            }
        }
        else if(leaderboardButton.overlaps(translated)) {

            leaderboardButton.toggle();
            game.getPlatform().signIn();
        }
        else if(achievementsButton.overlaps(translated)) {

            achievementsButton.toggle();
            game.getPlatform().signOut();
        }
        else if(playButton.overlaps(translated)) {

            // playPresses is static, so the count carries over to new MenuScreen instances.
            if(ah.e(playPresses/5f)) {

                game.getScreenManager().goBack();
                playPresses = 0;
            }
            else {

                ++playPresses;
                startPlayTransition();
            }
        }

        // Every touch-up is reported as consumed, hit or not.
        return consume;
    }
    @Override
    public void hide() {
        super.hide();
        stage2.a();
    }

    @Override
    public void dispose() {
        super.dispose();
        stage2.c();
    }
}
