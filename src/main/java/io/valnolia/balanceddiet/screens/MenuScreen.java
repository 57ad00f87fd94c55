/*
 * Runs the main menu. A world stage shows a background, two grass platforms, a unicycle and a head
 * that rock back and forth forever. A separate uiStage holds a counting score label and a sliding
 * menuGroup of buttons. init() builds everything in order. Each frame, update() advances uiStage,
 * handles the back key, steps the score count, resets the services buttons and pushes pending
 * scores and achievements once signed in. Taps reach tap() through the GestureDetector, and
 * pressing play either starts the transition to PlayState at once or first shows an interstitial
 * whose close callback, call(), starts it.
 */
package io.valnolia.balanceddiet.screens;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.utils.Logger;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.Input;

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
        implements GestureDetector.GestureListener, Callback {

    /**
     * Pixel sizes are scaled through Viewports; ten times labelPadding sets how far the score
     * label sits below the top of uiStage.
     */
    private static final int labelPadding = Math.round(Viewports.scale(10)),
                             buttonSize = Math.round(Viewports.scale(100));
    /**
     * hillGap offsets the head from the runner in x, both at rest and at the far end of the
     * rocking motion; grassLift lowers the background below the top of the near grass.
     */
    private static final float hillGap = Viewports.scale(10),
                               grassLift = Viewports.scale(20);

    /**
     * Static, so the count is shared by every MenuScreen instance; each play tap that skips the
     * interstitial adds one.
     */
    public static int playPresses = 0;
    /**
     * Set in init() and package-visible because SwitchToPlayAction calls setScreen on it.
     */
    BalancedDietGame game;

    private UnicycleActor runner;
    private PlayerHead player;
    private MovingPlatform grassNear, grassFar;

    private Stage uiStage;
    private Group menuGroup;
    private SpriteActor pauseTint;
    private ToggleActor backButton, playButton;
    private ToggleActor achievementsButton, leaderboardButton;
    private ToggleActor settingsButton, soundButton, musicButton;

    private Label scoreLabel;
    /**
     * The label shows displayedScore, and scoreDelta is what is still left to count, so their sum
     * is the value being counted toward (rounded once the gap is small).
     */
    private float displayedScore;
    /**
     * Package-visible so CountTask can write scoreStep; updateScore() recomputes scoreStep from
     * scoreDelta on every call.
     */
    float scoreDelta, scoreStep;
    private com.badlogic.gdx.audio.Sound selectSound;

    // true once there is no pending score or achievement left to submit
    private boolean pendingSync;

    /**
     * Package-visible so SwitchToPlayAction can log through it.
     */
    Logger log = new Logger("MenuState", 0);

    public MenuScreen() {

        // The world stage uses the virtual size from Viewports, while uiStage (created in init)
        // uses the real screen size, so button and label positions are in screen pixels.
        super(new StretchViewport(Viewports.getWidth(), Viewports.getHeight()));

        displayedScore = 0f;
        scoreDelta = 0f;
        scoreStep = 0f;
        pendingSync = false;
    }

    /**
     * Lays out two button pages in menuGroup's own coordinates: back, sound and music at x from 0
     * to one width, settings and play one width further right. The group starts two widths to the
     * left, fully off screen; at minus one width the settings and play page shows, and at 0 the
     * back, sound and music page shows.
     */
    private void buildButtons() {

        menuGroup = new Group();
        uiStage.addActor(menuGroup);

        // Settings and play are shifted right by offsetX. Back, sound and music are not, so the
        // two button sets sit one screen width apart inside menuGroup.
        int offsetX = Gdx.graphics.getWidth();

        settingsButton = new ToggleActor(
                Gdx.graphics.getWidth()/4 + offsetX,
                Gdx.graphics.getHeight()/2,
                buttonSize, "settings_button");
        menuGroup.addActor(settingsButton);

        playButton = new ToggleActor(
                Gdx.graphics.getWidth()*3/4 + offsetX,
                Gdx.graphics.getHeight()/2, buttonSize, "play_button");
        menuGroup.addActor(playButton);

        // Both services buttons sit in the top corners of the settings and play page, half a
        // button in from the edges.
        leaderboardButton = new ToggleActor(
                offsetX + buttonSize/2,
                Gdx.graphics.getHeight() - buttonSize/2,
                buttonSize, "leaderboard_button");
        menuGroup.addActor(leaderboardButton);

        achievementsButton = new ToggleActor(
                offsetX + Gdx.graphics.getWidth() - buttonSize/2,
                Gdx.graphics.getHeight() - buttonSize/2,
                buttonSize, "achievements_button");
        menuGroup.addActor(achievementsButton);

        // The leaderboard and achievements buttons keep their layout only on Android with
        // GameSettings.servicesEnabled. Their overlaps checks in the touch handler still run either
        // way.
        if(Gdx.app.getType() != Application.ApplicationType.Android || !GameSettings.servicesEnabled) {
            leaderboardButton.setVisible(false);
            achievementsButton.setVisible(false);

            // Two widths left of the group keeps them off screen at each group position used here:
            // minus two widths, minus one width and 0.
            leaderboardButton.setPosition(-2*Gdx.graphics.getWidth(), 0);
            achievementsButton.setPosition(-2*Gdx.graphics.getWidth(), 0);
        }

        // The tint spans group x from minus one width to one width, so it covers the screen while
        // menuGroup is at 0. It is added before back, sound and music, so those draw over it.
        pauseTint = new SpriteActor("images/pause_tint.png", false);
        pauseTint.setSize(2* Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        pauseTint.setOrigin(0, 0);
        pauseTint.setPosition(-Gdx.graphics.getWidth(), 0);
        menuGroup.addActor(pauseTint);

        backButton = new ToggleActor(
                Gdx.graphics.getWidth()/4,
                Gdx.graphics.getHeight()/2, buttonSize, "back_button");
        menuGroup.addActor(backButton);

        soundButton = new ToggleActor(
                Gdx.graphics.getWidth()/2,
                Gdx.graphics.getHeight()/2,
                buttonSize, "sound_button");
        // Toggled once when the stored setting is off, so the button starts out matching the
        // setting.
        if(!game.settings.sound)
            soundButton.toggle();
        menuGroup.addActor(soundButton);

        musicButton = new ToggleActor(
                Gdx.graphics.getWidth()*3/4,
                Gdx.graphics.getHeight()/2,
                buttonSize, "music_button");
        if(!game.settings.music)
            musicButton.toggle();
        menuGroup.addActor(musicButton);

        menuGroup.setOrigin(0, 0);
        menuGroup.moveBy(-2*Gdx.graphics.getWidth(), 0);
    }

    /**
     * Each loop moves to a target over 1.5 s and back to the position and rotation the actor has
     * when this runs, so it must be called after runner and player are placed. The runner travels
     * two radii along x, from half a width minus the radius to half a width plus it; the head
     * swings from its starting -10 degrees to 10.
     */
    private void animateHills() {

        runner.addAction(Actions.forever(Actions.sequence(
                Actions.parallel(
                        Actions.moveTo(
                                Viewports.getWidth()/2+ UnicycleActor.radius,
                                runner.getY(), 1.5f, Interpolation.sine),
                        Actions.rotateTo(-57.295776f,
                                1.5f, Interpolation.sine)
                ),
                Actions.parallel(
                        Actions.moveTo(runner.getX(), runner.getY(), 1.5f, Interpolation.sine),
                        Actions.rotateTo(runner.getRotation(),1.5f, Interpolation.sine)
                )
        )));

        player.addAction(Actions.forever(Actions.sequence(
                Actions.parallel(
                        Actions.moveTo(
                                Viewports.getWidth()/2+ UnicycleActor.radius-hillGap,
                                player.getY(),
                                1.5f, Interpolation.sine),
                        Actions.rotateTo(10f, 1.5f, Interpolation.sine)
                ),
                Actions.parallel(
                        Actions.moveTo(player.getX(), player.getY(), 1.5f, Interpolation.sine),
                        Actions.rotateTo(player.getRotation(),1.5f, Interpolation.sine)
                )
        )));

        // Clearing first drops any queued move before the slide from minus two widths to minus one
        // width, which brings the settings and play page on screen.
        menuGroup.clearActions();
        menuGroup.addAction(Actions.moveTo(
                -Gdx.graphics.getWidth(), menuGroup.getY(),
                0.5f, Interpolation.linear));
    }

    /**
     * Each frame moves 5% of the remaining gap, and the (int) cast truncates. From 0 toward 100
     * the label reads 5, 9, 14 and so on. Once the gap is under 0.5 it snaps to the rounded total,
     * and update() stops calling this because scoreDelta is 0.
     */
    private void updateScore() {

        if(Math.abs(scoreDelta) < 0.5f) {
            displayedScore = Math.round(displayedScore + scoreDelta);
            scoreDelta = 0;
        }

        // After the snap scoreDelta is 0, so this step is 0 and the label shows the rounded total.
        scoreStep = scoreDelta * 0.05f;
        displayedScore += scoreStep;
        scoreDelta -= scoreStep;

        scoreLabel.setText(String.valueOf((int)displayedScore));
        // Positioned with Align.center after every text change, so the label stays centered as its
        // width changes.
        scoreLabel.setPosition(
                uiStage.getWidth()/2f,
                uiStage.getHeight() - 10 * labelPadding,
                Align.center
        );
    }

    /**
     * Reached from a play tap or from call() after an ad closes. Head and runner move to the
     * center and a fixed tilt, menuGroup slides back to minus two widths, and SwitchToPlayAction
     * swaps screens only once that 0.75 s slide ends.
     */
    private void startPlayTransition() {

        playButton.toggle();

        Sound.play(selectSound);

        float duration = 0.75f;

        // With |player.getRotation()| = 10 this gives offset 7.5 and speed 0.75, the same as
        // duration.
        float offset = Math.abs(player.getRotation()) * duration;
        // speed is used as a duration, so the move time scales with the head's tilt: at rotation 4
        // the offset is 3 and the moves take 0.3 s, and at rotation 0 they finish at once.
        float speed = offset / 10f;

        // The forever loops from animateHills() must be cleared, or they would keep driving
        // position and rotation alongside these moves.
        player.clearActions();
        player.addAction(Actions.parallel(
                Actions.moveTo(Viewports.getWidth()/2, player.getY(), speed),
                Actions.rotateTo(0f, speed)
        ));

        runner.clearActions();
        runner.addAction(Actions.parallel(
                Actions.moveTo(Viewports.getWidth()/2, runner.getY(), speed),
                Actions.rotateTo(-28.647888f, speed)
        ));

        menuGroup.clearActions();
        menuGroup.addAction(Actions.sequence(
                Actions.moveTo(
                        -2*Gdx.graphics.getWidth(),
                        menuGroup.getY(),
                        duration, Interpolation.pow2In
                ),
                Actions.run(new SwitchToPlayAction(this))));

        // Counts the label from its current value down to 0 while the menu slides out; update()
        // keeps calling updateScore() while this is nonzero.
        scoreDelta = -displayedScore;
    }

    /**
     * Registered in init() as the ad-closed callback, so closing the interstitial shown by a play
     * tap starts the transition and calls loadInterstitial.
     */
    @Override
    public void call() {
        startPlayTransition();
        game.getScreenManager().loadInterstitial();
    }

    /**
     * Only tap() acts on input; returning false from the other gesture callbacks leaves those
     * gestures unhandled.
     */
    @Override
    public boolean longPress(float x, float y) {
        return false;
    }

    @Override
    public boolean zoom(float initialDistance, float distance) {
        return false;
    }

    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        return false;
    }

    @Override
    public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
        return false;
    }

    public void onStatusChanged(boolean status) { }

    @Override
    public void pinchStop() { }

    /**
     * Order matters here: the background's y and the runner's y come from grassNear, the head's
     * position comes from the runner, buildButtons() needs game and uiStage, and animateHills()
     * takes the positions set before it as its return targets.
     */
    @Override
    public void init() {

        game = BalancedDietGame.get();

        Gdx.input.setInputProcessor(new GestureDetector(this));

        game.getScreenManager().setAdClosedCallback(this);

        uiStage = new Stage(new StretchViewport(Gdx.graphics.getWidth(), Gdx.graphics.getHeight()));

        SpriteActor background = new SpriteActor("background");
        background.setOriginY(0);
        background.setPosition(Viewports.getWidth()/2, 0);
        addActor(background);

        grassNear = new MovingPlatform("grass0");
        addActor(grassNear);
        background.setY(grassNear.getTop() - grassLift);

        displayedScore = game.settings.lastScore;
        // Counts from the last shown score to the new one. For example, lastScore 40 and bestScore
        // 100 gives a delta of 60.
        scoreDelta = game.settings.bestScore-displayedScore;
        // scoreDelta is already nonzero here, so update() starts counting on the first frame;
        // CountTask writes scoreStep half a second later, and the next updateScore() call
        // recomputes it.
        Timer.schedule(new CountTask(this), 0.5f);

        scoreLabel = new Label(
                String.valueOf((int)displayedScore),
                new Label.LabelStyle(
                        Sound.font,
                        Color.WHITE
                )
        );
        scoreLabel.setAlignment(Align.center);
        scoreLabel.setPosition(uiStage.getWidth()/2f, uiStage.getHeight() - 10 * labelPadding, Align.center);
        uiStage.addActor(scoreLabel);

        runner = new UnicycleActor(
                Viewports.getWidth()/2 - UnicycleActor.radius,
                UnicycleActor.radius + grassNear.getHeight()/2f);
        addActor(runner);

        // The head sits hillGap to the right of the runner and PlayerHead.HEIGHT plus one scaled
        // pixel above it; its -10 tilt is where the rocking returns to.
        player = new PlayerHead(
                runner.getX() + hillGap,
                runner.getY() + PlayerHead.HEIGHT + Viewports.scale(1));
        player.setRotation(-10);
        addActor(player);

        // Added after runner and player, so scene2d draws the far grass in front of them, while
        // grassNear draws behind.
        grassFar = new MovingPlatform("grass1");
        addActor(grassFar);

        // Needs game.settings and uiStage, which are both set above.
        buildButtons();

        selectSound = (com.badlogic.gdx.audio.Sound)game.getAsset("sounds/select.ogg");

        animateHills();

        // Marks the state as already synced only when nothing is queued; otherwise update()
        // submits once the platform reports a sign-in.
        pendingSync = game.settings.toSubmit == 0 && game.settings.getAchievements().isEmpty();

        // Added last to uiStage, so it draws above the score label.
        FpsLabel fpsLabel = new FpsLabel();
        uiStage.addActor(fpsLabel);
    }

    @Override
    public void update() {

        // Runs first, so the score label and menuGroup slides still advance on a frame that the
        // settings back path cuts short.
        uiStage.act();

        if(Gdx.input.isKeyPressed(Input.Keys.BACK)) {

            // Leaving settings returns before the score update, the sync and super.update(), so
            // that frame skips them.
            if(settingsButton.isActive()) {
                log.debug("Leaving settings screen");
                menuGroup.clearActions();
                menuGroup.addAction(Actions.moveTo(
                        -Gdx.graphics.getWidth(), menuGroup.getY(),
                        0.5f, Interpolation.linear));

                settingsButton.toggle();
                return;
            }
            else {
                log.debug("Exiting app");
                // Gdx.app.exit() only requests the exit, so the rest of this frame still runs.
                Gdx.app.exit();
            }
        }

        if(scoreDelta != 0)
            updateScore();

        // These buttons only flash active: tap() toggles one on, and this toggles it back on the
        // next frame.
        if(leaderboardButton.isActive())
            leaderboardButton.toggle();

        if(achievementsButton.isActive())
            achievementsButton.toggle();

        // Sends at most once per pending state: it submits toSubmit, unlocks every queued
        // achievement, then clears both so nothing is sent twice. A toSubmit of 0 is still sent
        // when only achievements were pending.
        if(!pendingSync && game.getPlatform().isSignedIn()) {
            game.getPlatform().submitScore(game.settings.toSubmit);
            game.settings.toSubmit = 0;

            for(Achievement activeAchievement : game.settings.getAchievements())
                game.getPlatform().unlockAchievement(activeAchievement);

            game.settings.clearAchievements();

            pendingSync = true;
        }

        super.update();
    }

    @Override
    public boolean fling(float velocityX, float velocityY, int button) {
        return false;
    }

    @Override
    public boolean panStop(float x, float y, int pointer, int button) {
        return false;
    }

    /**
     * Checks buttons in a fixed order and acts only on the first hit; every tap is reported as
     * consumed.
     */
    @Override
    public boolean tap(float x, float y, int count, int button) {

        boolean consume = true;

        // Converts from screen coordinates, where y grows downward, to uiStage coordinates.
        Vector2 translated = uiStage.screenToStageCoordinates(new Vector2(x, y));
        // The settings handler moves menuGroup to 0 and the back handler moves it to minus the
        // screen width. inMenu therefore compares menuGroup.getX() against that exact 0.
        boolean inMenu = menuGroup.getX() == 0f;

        // With menuGroup at minus one width, adding the width puts the tap into the group's own
        // coordinates, where settings and play sit one width to the right. During a slide the
        // group is at neither position and the tap is shifted the same way.
        if(!inMenu)
            translated.add(Gdx.graphics.getWidth(), 0f);

        // Sound, music and back lie on the page shown at 0, so they react only while menuGroup
        // sits exactly there.
        if(inMenu && soundButton.overlaps(translated)) {

            Sound.toggleMute();
            soundButton.toggle();
            Sound.play(selectSound);

            log.debug("Toggle sound: " + game.settings.sound);
        }
        else if(inMenu && musicButton.overlaps(translated)) {

            game.settings.music = !game.settings.music;
            // Music plays at volume 0.5 when on and 0 when off.
            game.setVolume(game.settings.music ? 0.5f : 0f);
            musicButton.toggle();
            Sound.play(selectSound);

            log.debug("Toggle music: " + game.settings.music);
        }
        else if(settingsButton.overlaps(translated)) {

            // Ignored while menuGroup still has an action, such as the slide-in from
            // animateHills(), so a tap cannot start a second slide midway.
            if(menuGroup.getActions().size == 0) {

                log.debug("Go to settings");
                Sound.play(selectSound);
                menuGroup.clearActions();
                menuGroup.addAction(Actions.moveTo(
                        0f, menuGroup.getY(),
                        0.5f, Interpolation.sine));

                settingsButton.toggle();

                // Keeps settings and back from both being active at once.
                if(backButton.isActive())
                    backButton.toggle();
            }
        }
        else if(inMenu && backButton.overlaps(translated)) {

            if(menuGroup.getActions().size == 0) {

                log.debug("Back from settings");
                Sound.play(selectSound);
                menuGroup.clearActions();
                menuGroup.addAction(Actions.moveTo(
                        -Gdx.graphics.getWidth(), menuGroup.getY(),
                        0.5f, Interpolation.sine));

                backButton.toggle();

                if(settingsButton.isActive())
                    settingsButton.toggle();
            }
        }
        else if(leaderboardButton.overlaps(translated)) {

            leaderboardButton.toggle();
            game.getPlatform().showLeaderboard();
        }
        else if(achievementsButton.overlaps(translated)) {

            achievementsButton.toggle();
            game.getPlatform().showAchievements();
        }
        else if(playButton.overlaps(translated)) {

            // The interstitial chance grows with presses: 0 presses gives 0, 2 gives 0.4 and 5
            // gives 1. When the ad is shown the count resets, and the transition waits for call().
            if(MathUtils.randomBoolean(playPresses/5f)) {

                game.getScreenManager().showInterstitial();
                playPresses = 0;
            }
            else {

                ++playPresses;
                startPlayTransition();
            }
        }

        return consume;
    }
    /**
     * The world stage draws first and uiStage second, so the buttons and score label draw over the
     * scene.
     */
    @Override
    public void draw() {
        super.draw();
        uiStage.draw();
    }

    /**
     * uiStage is created in init() and owned by this screen, so it is released along with the
     * world stage.
     */
    @Override
    public void dispose() {
        super.dispose();
        uiStage.dispose();
    }
}
