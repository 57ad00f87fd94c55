/*
 * Runs one round of the unicycle game. A Box2D world holds a unicycle and a head joined by a
 * distance joint, and arrow keys or screen halves push the unicycle sideways. The head eats any
 * fruit it overlaps, and each fruit makes it heavier and faster. init builds the world, the
 * actors, the fruit timer and a separate UI stage. Each update steps the physics, eats fruit,
 * eases the camera toward the player and wraps the grass, and once the head has stayed low for
 * three seconds it grants achievements and returns to the menu. Input handlers only set the
 * leftHeld/rightHeld flags that update turns into force. Pausing stops the shared libGDX Timer
 * that drives the helper tasks.
 */
package io.valnolia.balanceddiet.screens;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.MassData;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Logger;
import com.badlogic.gdx.utils.TimeUtils;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import io.valnolia.balanceddiet.Achievement;
import io.valnolia.balanceddiet.BalancedDietGame;
import io.valnolia.balanceddiet.Platform;
import io.valnolia.balanceddiet.actors.AnimatedActor;
import io.valnolia.balanceddiet.actors.FpsLabel;
import io.valnolia.balanceddiet.actors.FruitActor;
import io.valnolia.balanceddiet.actors.MovingPlatform;
import io.valnolia.balanceddiet.actors.PlayerHead;
import io.valnolia.balanceddiet.actors.ScaleAction;
import io.valnolia.balanceddiet.actors.SpriteActor;
import io.valnolia.balanceddiet.actors.ToggleActor;
import io.valnolia.balanceddiet.actors.UnicycleActor;
import io.valnolia.balanceddiet.util.Sound;
import io.valnolia.balanceddiet.util.Viewports;

import java.util.ArrayList;
import java.util.Iterator;

public class PlayState extends StageScreen implements GestureDetector.GestureListener, InputProcessor {
    private static final float margin = Viewports.scale(10f);
    private static final int buttonSize = Math.round(Viewports.scale(100));
    private static final float backgroundOffset = Viewports.scale(20);
    // This is to fine tune the player so it looks like it's not floating
    private static final float headOffset = Viewports.scale(2);
    /**
     * Rounded twice, so a scaled width of 76 gives 38, the width handed to each hand actor.
     */
    private static final int handWidth = Math.round(Math.round(Viewports.scale(76)) / 2f);
    /**
     * A scaled width of 192 gives 48 for each arrow-key actor.
     */
    private static final int arrowKeysWidth = Math.round(Math.round(Viewports.scale(192)) / 4f);

    private float elapsed = 0;
    private int eatenCount = 0;
    /**
     * Seconds the head has spent below the fall threshold in update; it is reset to zero when the
     * head rises again.
     */
    private float headDownTime = 0;
    /**
     * Camera x at the end of the previous update, which scrollBackground subtracts from the
     * current x to get this frame's scroll.
     */
    private float lastCameraX;
    /**
     * The held flags are set by keyDown and touchDown, read by update to push the unicycle, and
     * always cleared together on release.
     */
    private boolean leftHeld;
    private boolean rightHeld;
    /**
     * Package-private so FadeHandsTask can read it; it becomes true on the first movement input
     * and stays true.
     */
    boolean touched = false;
    /**
     * Holds the millisecond clock at the first input until the round ends, when update overwrites
     * it with the elapsed milliseconds that checkAchievements compares.
     */
    private long startTime;

    /**
     * Level 0 is Logger.NONE, so the debug and info calls in this class print nothing unless the
     * level is raised.
     */
    Logger log = new Logger("PlayState", 0);
    private BalancedDietGame game;

    private World world;
    private SpriteActor background;
    private PlayerHead player;
    private UnicycleActor unicycle;
    private MovingPlatform grass0;
    private MovingPlatform grass1;
    private SpriteActor pauseTint;
    private ToggleActor pauseButton;
    /**
     * Package-private so FadeHandsTask can fade both hands in.
     */
    AnimatedActor leftHand;
    AnimatedActor rightHand;
    private Group optionsGroup;
    private ToggleActor soundButton;
    private ToggleActor musicButton;
    /**
     * Package-private so HidePauseTextTask can hide it.
     */
    Label pausedLabel;
    private Label scoreLabel;

    private com.badlogic.gdx.audio.Sound eatSound;
    private com.badlogic.gdx.audio.Sound selectSound;

    /**
     * Fruit that can still be eaten and that count toward the cap of ten; removeFruit takes
     * entries out before their actors leave the stage.
     */
    private ArrayList<FruitActor> fruits;
    /**
     * Kept so dispose can cancel the repeating spawn.
     */
    private Timer.Task spawnTimer;
    /**
     * Sized in screen pixels, unlike the game stage, so the Gdx.graphics sizes used in createUi
     * map directly to UI positions.
     */
    private Stage uiStage;

    /**
     * The game stage works in the virtual units from Viewports, stretched to fill the screen.
     */
    public PlayState() { super(new StretchViewport(Viewports.getWidth(), Viewports.getHeight())); }

    /**
     * The hand is placed one hand width to the side of the given screen fraction, with its top at
     * mid-height. On an 800-pixel-wide screen, a fraction of 1/4 gives xPos 200, so the left hand
     * sits at x 162.
     */
    private AnimatedActor createHand(float screenX, boolean left) {
        AnimatedActor hand = new AnimatedActor("hand", handWidth);
        float xPos = screenX * Gdx.graphics.getWidth();
        hand.setPosition((left ? -handWidth : handWidth) + xPos,
                Gdx.graphics.getHeight() / 2 - hand.getHeight());
        int[] indexes = new int[]{0, 0, 0, 0};
        // Only one step of the four-step loop shows frame 1: step 3 for the left hand and step 1
        // for the right. This puts the two hands out of phase.
        indexes[left ? 3 : 1] = 1;
        hand.addDefaultAnimation(4, indexes, Animation.PlayMode.LOOP);
        // Starting at alpha 0 keeps the hint invisible until FadeHandsTask fades it in.
        hand.setColor(1, 1, 1, 0);
        // A negative x scale mirrors the left hand so both hands point inward.
        hand.setScaleX(left ? -1 : 1);
        hand.setRotation(left ? -20 : 20);
        return hand;
    }

    /**
     * Placed the same way as createHand, but not mirrored or rotated. The left keys loop frames
     * 2,2,2,3 and the right keys loop 0,1,0,0.
     */
    private AnimatedActor createArrowKeys(float screenX, boolean left) {
        AnimatedActor arrowKeys = new AnimatedActor("arrow_keys", arrowKeysWidth);
        float xPos = screenX * Gdx.graphics.getWidth();
        arrowKeys.setPosition((left ? -arrowKeysWidth : arrowKeysWidth) + xPos,
                Gdx.graphics.getHeight() / 2 - arrowKeys.getHeight());
        arrowKeys.addDefaultAnimation(4, left ? new int[]{2, 2, 2, 3} : new int[]{0, 1, 0, 0}, Animation.PlayMode.LOOP);
        arrowKeys.setColor(1, 1, 1, 0);
        return arrowKeys;
    }

    /**
     * UI lives on uiStage, apart from the game stage whose camera update() moves, so UI actors do
     * not scroll.
     */
    private void createUi() {
        uiStage = new Stage(new StretchViewport(Gdx.graphics.getWidth(), Gdx.graphics.getHeight()));

        scoreLabel = new Label(String.valueOf(eatenCount), new Label.LabelStyle(Sound.font, Color.WHITE));
        scoreLabel.setAlignment(Align.center);
        scoreLabel.setPosition(Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() - 10 * margin, Align.center);
        uiStage.addActor(scoreLabel);

        // Android gets hand hints and other platforms get arrow-key hints; both kinds go into the
        // same leftHand and rightHand fields that the input code fades.
        if (Gdx.app.getType() == Application.ApplicationType.Android) {
            leftHand = createHand(1f / 4, true);
        } else {
            leftHand = createArrowKeys(1f / 4, true);
        }
        uiStage.addActor(leftHand);

        if (Gdx.app.getType() == Application.ApplicationType.Android) {
            rightHand = createHand(3f / 4, false);
        } else {
            rightHand = createArrowKeys(3f / 4, false);
        }
        uiStage.addActor(rightHand);

        pauseTint = new SpriteActor("images/pause_tint.png", false);
        pauseTint.setOrigin(Align.bottomLeft);
        // Scaled by the full screen width and height from its bottom-left origin, and shown only
        // while paused.
        pauseTint.setScale(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        pauseTint.setVisible(false);
        uiStage.addActor(pauseTint);

        // The button is created at the top edge and moved up half its height. The action added at
        // the end of createUi then slides it down into view.
        pauseButton = new ToggleActor(buttonSize / 2, Gdx.graphics.getHeight(), buttonSize, "pause_button");
        pauseButton.moveBy(0, pauseButton.getHeight() / 2);
        uiStage.addActor(pauseButton);

        pausedLabel = new Label(game.getString("paused"), new Label.LabelStyle(Sound.fontLarge, Color.WHITE));
        pausedLabel.setPosition(Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() / 2, Align.center);
        pausedLabel.setAlignment(Align.center, Align.center);
        // The near-zero font scale keeps the label effectively invisible until animatePauseMenu
        // grows it to full size.
        pausedLabel.setFontScale(0.01f);
        pausedLabel.setVisible(false);
        uiStage.addActor(pausedLabel);

        optionsGroup = new Group();
        optionsGroup.setOrigin(0, 0);
        // The options group starts one full screen height below the view, and animatePauseMenu
        // slides it to 0 while paused.
        optionsGroup.moveBy(0, -Gdx.graphics.getHeight());
        uiStage.addActor(optionsGroup);

        soundButton = new ToggleActor(Gdx.graphics.getWidth() / 4, Viewports.scale(100), buttonSize, "sound_button");
        // A button is toggled once when its saved setting is off, so it starts in the state that
        // matches the settings.
        if (!game.settings.sound) {
            soundButton.toggle();
        }
        optionsGroup.addActor(soundButton);

        musicButton = new ToggleActor(Gdx.graphics.getWidth() * 3 / 4, Viewports.scale(100), buttonSize, "music_button");
        if (!game.settings.music) {
            musicButton.toggle();
        }
        optionsGroup.addActor(musicButton);

        // Over 0.75 s, easing out, the button moves to a y of screen height minus half its height.
        pauseButton.addAction(Actions.moveTo(
                pauseButton.getX(), Gdx.graphics.getHeight() - pauseButton.getHeight() / 2,
                0.75f,
                Interpolation.pow2Out));

        // Runs on the shared Timer, so pausing before the two seconds are up delays the fade-in.
        Timer.schedule(new FadeHandsTask(this), 2);
    }

    /**
     * The joint is anchored at the two bodies' current centres, so its length is their distance at
     * creation. collideConnected keeps contact between the wheel and the head. The joint needs
     * both bodies to exist.
     */
    private void createJoint() {
        DistanceJointDef jointDef = new DistanceJointDef();
        jointDef.initialize(unicycle.body, player.body,
                unicycle.body.getPosition(), player.body.getPosition());
        jointDef.collideConnected = true;
        world.createJoint(jointDef);
    }

    /**
     * Picks a random x within half a virtual width on either side of the player, leaving a gap of
     * half the player's width next to the head. A coin flip tries the right side first. For
     * example, with the player at x 500, width 100 and a virtual width of 800, the window runs
     * from 100 to 900, and a right-side pick falls between 650 and 900. When neither branch
     * applies, the result is NaN.
     */
    private float findSpawnX() {
        float leftX = player.getX() - Viewports.getWidth() / 2;
        float rightX = player.getX() + Viewports.getWidth() / 2;
        float newX = Float.NaN;
        if (MathUtils.randomBoolean() && player.getX() + player.getWidth() < rightX) {
            newX = MathUtils.random(player.getRight() + player.getWidth() / 2, rightX);
        } else if (player.getX() + player.getWidth() > leftX) {
            newX = MathUtils.random(leftX, player.getLeft() - player.getWidth() / 2);
        } else {
            log.info("Could not find a valid position to spawn fruit");
        }
        return newX;
    }

    /**
     * Spawn height clears the grass, the unicycle and a third of the head.
     */
    final void spawnFruit() {
        float offsetX = findSpawnX();
        if (offsetX != Float.NaN) {
            // The fruit's height is half the grass height plus the unicycle height plus a third of
            // the head height.
            FruitActor fruit = new FruitActor(offsetX, grass0.getHeight() / 2 + unicycle.getHeight() + player.getHeight() / 3, this);
            addActor(fruit);
            fruits.add(fruit);
        }
        // The check runs after the new fruit is added, so the tenth fruit sends the oldest one, at
        // index 0, to fallOff.
        if (fruits.size() == 10) {
            log.debug("Fruit count at max, killing the first one");
            fruits.get(0).fallOff();
        }
    }

    /**
     * Eaten fruit is collected first and processed only after the loop. spawnFruit adds to fruits,
     * and adding during the iterator loop would throw ConcurrentModificationException.
     */
    private void eatOverlappingFruit() {
        ArrayList<FruitActor> eaten = new ArrayList<>();

        Iterator<FruitActor> it = fruits.iterator();
        while (it.hasNext()) {
            FruitActor fruit = it.next();
            // Only fruit whose canCollide is false are tested for eating.
            if (fruit.canCollide) {
                continue;
            }
            // This is an axis-aligned box overlap test with strict comparisons, so boxes that only
            // touch at an edge do not count as eaten.
            if (player.getRight() > fruit.getLeft()
                    && player.getLeft() < fruit.getRight()
                    && player.getTop() > fruit.getBottom()
                    && player.getBottom() < fruit.getTop()) {
                eaten.add(fruit);
                eatenCount++;
                // Every eaten fruit makes the head heavier and the unicycle faster
                MassData massData = player.body.getMassData();
                massData.mass += 0.384f;
                player.body.setMassData(massData);
                player.scaleBy(0.005f);
                // Speed is proportional to mass at 1280/38.4, about 33.3 per mass unit, so each
                // fruit's 0.384 of added mass raises the speed by 12.8. The speed is a static
                // field on UnicycleActor, so every unicycle shares it.
                UnicycleActor.speed = massData.mass * 1280.0f / 38.4f;
                player.setAnimation("eat");
                Sound.play(eatSound);
            }
        }

        Iterator<FruitActor> it2 = eaten.iterator();
        while (it2.hasNext()) {
            FruitActor fruit = it2.next();
            // Each eaten fruit is replaced by a new spawn, which keeps the supply of fruit steady.
            fruit.bounceOff();
            spawnFruit();
        }
        eaten.clear();

        scoreLabel.setText(String.valueOf(eatenCount));
    }

    /**
     * Delta is the previous camera x minus the current one. When the camera moves right by 10, the
     * delta is -10, so the background moves right by 9.9 and grass1 moves left by 9.9995.
     */
    private void scrollBackground() {
        float delta = lastCameraX - stage.getCamera().position.x;
        background.moveBy(-delta * 0.99f, 0);
        grass1.moveBy(delta * 0.99995f, 0);
    }

    /**
     * setPaused calls this after the paused state has changed, so the targets match the new state.
     * The label scales to 1 or 0.01 and the options move to 0 or minus one screen height, both
     * over 0.5 s with sine easing.
     */
    private void animatePauseMenu() {
        ScaleAction scale = Actions.action(ScaleAction.class)
                .setEndScale(paused ? 1 : 0.01f);
        scale.setInterpolation(Interpolation.sine);
        scale.setDuration(0.5f);
        pausedLabel.addAction(scale);
        optionsGroup.addAction(Actions.moveTo(
                optionsGroup.getX(), paused ? 0 : -Gdx.graphics.getHeight(),
                0.5f, Interpolation.sine));
    }

    private void togglePause() {
        setPaused(!paused);
    }

    /**
     * Each achievement is unlocked on the platform when the player is signed in and stored in
     * settings otherwise. The counts 0, 1 and 5-or-more are exclusive, so 2 to 4 fruit earns none
     * of them. The checks at 20 fruit and at 30 and 60 seconds of startTime stack. For example, 22
     * fruit over 65 s earns Healthy, FruitMaster, BalanceIsKey and FruitEatingNinja.
     */
    private void checkAchievements() {
        Platform platform = game.getPlatform();
        if (eatenCount == 0) {
            if (!game.getPlatform().isSignedIn()) {
                game.settings.addAchievement(Achievement.StillHungry);
            } else {
                platform.unlockAchievement(Achievement.StillHungry);
            }
        } else if (eatenCount == 1) {
            if (!game.getPlatform().isSignedIn()) {
                game.settings.addAchievement(Achievement.YouOnlyGetOne);
            } else {
                platform.unlockAchievement(Achievement.YouOnlyGetOne);
            }
        } else if (eatenCount >= 5) {
            if (!game.getPlatform().isSignedIn()) {
                game.settings.addAchievement(Achievement.Healthy);
            } else {
                platform.unlockAchievement(Achievement.Healthy);
            }
        }

        if (eatenCount >= 20) {
            if (!game.getPlatform().isSignedIn()) {
                game.settings.addAchievement(Achievement.FruitMaster);
            } else {
                platform.unlockAchievement(Achievement.FruitMaster);
            }
        }

        if (startTime >= 30 * 1000) {
            if (!game.getPlatform().isSignedIn()) {
                game.settings.addAchievement(Achievement.BalanceIsKey);
            } else {
                platform.unlockAchievement(Achievement.BalanceIsKey);
            }
        }

        if (startTime >= 60 * 1000) {
            if (!game.getPlatform().isSignedIn()) {
                game.settings.addAchievement(Achievement.FruitEatingNinja);
            } else {
                platform.unlockAchievement(Achievement.FruitEatingNinja);
            }
        }
    }

    @Override
    public void pinchStop() {
    }

    /**
     * The fruit leaves the list at once, so it can no longer be eaten or count toward the cap. Its
     * actor stays on the stage until RemoveFruitTask runs after the delay on the shared Timer,
     * which pausing also delays.
     */
    public void removeFruit(FruitActor fruit, float delay) {
        fruits.remove(fruit);
        Timer.schedule(new RemoveFruitTask(this, fruit), delay);
    }

    /**
     * The early return on an unchanged value keeps pauseButton.toggle in step with paused. Pausing
     * shows the label and stops the global Timer, which freezes spawning, hint fades and fruit
     * removal. Unpausing restarts the Timer and hides the label after 0.5 s, when the shrink
     * animation ends.
     */
    @Override
    public void setPaused(boolean newValue) {
        if (paused == newValue) {
            return;
        }
        super.setPaused(newValue);
        pauseButton.toggle();
        pauseTint.setVisible(newValue);
        animatePauseMenu();
        if (newValue) {
            pausedLabel.setVisible(true);
            Timer.instance().stop();
            log.debug("Stopping the timer");
        } else {
            Timer.instance().start();
            log.debug("Starting the timer");
            Timer.schedule(new HidePauseTextTask(this), 0.5f);
        }
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean longPress(float x, float y) {
        return false;
    }

    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        return false;
    }

    @Override
    public boolean fling(float velocityX, float velocityY, int button) {
        return false;
    }

    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        return false;
    }

    /**
     * Left and right exclude each other: a second direction is ignored while the other is held.
     * BACK is only noted here and acted on at release in keyUp.
     */
    @Override
    public boolean keyDown(int keycode) {
        boolean handled = true;
        boolean movementKeyDown = false;
        if (keycode == Input.Keys.BACK) {
            log.debug("Back key caught, waiting until release");
        } else {
            if (keycode == Input.Keys.LEFT) {
                if(!rightHeld) {
                    leftHeld = true;
                    movementKeyDown = true;
                }
            } else if (keycode == Input.Keys.RIGHT) {
                if(!leftHeld) {
                    rightHeld = true;
                    movementKeyDown = true;
                }
            }

            // The first movement key starts the clock for the time achievements.
            if (movementKeyDown && !touched) {
                touched = true;
                startTime = TimeUtils.millis();
            }

            if (movementKeyDown) {
                // Only the hint for the direction just pressed fades. clearActions first cancels a
                // fade-in that may still be running.
                if (leftHeld && leftHand.isVisible()) {
                    log.debug("Fade out the left hand");
                    leftHand.clearActions();
                    leftHand.addAction(Actions.fadeOut(1));
                } else if (rightHeld && rightHand.isVisible()) {
                    log.debug("Fade out the right hand");
                    rightHand.clearActions();
                    rightHand.addAction(Actions.fadeOut(1));
                }
            }
            // A movement key that actually started movement returns true; BACK and a direction
            // blocked by the other held key leave the event unhandled.
            handled = movementKeyDown;
        }
        return handled;
    }

    @Override
    public boolean mouseMoved(int x, int y) {
        return false;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        return false;
    }

    /**
     * Only the first pointer counts, so a second finger neither steers nor stops steering.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        boolean handled = false;

        if (pointer <= 0) {
            // Any first touch starts the clock, including a touch on the pause button.
            if (!touched) {
                touched = true;
                startTime = TimeUtils.millis();
            }

            Vector2 stageCoord = uiStage.screenToStageCoordinates(new Vector2(screenX, screenY));
            if (!paused && !pauseButton.overlaps(stageCoord)) {
                Vector2 gameCoord = stage.screenToStageCoordinates(new Vector2(screenX, screenY));
                // leftSideX is the left edge of the view in world units. With the camera at 1000
                // and a virtual width of 800, the edge is 600, so a touch at world x 1050 is 450
                // from the edge, past the halfway mark of 400, and steers right.
                float leftSideX = stage.getCamera().position.x - Viewports.getWidth() / 2;
                if (gameCoord.x - leftSideX > Viewports.getWidth() / 2) {
                    rightHeld = true;

                    if (rightHand.isVisible()) {
                        log.debug("Fade out the right hand");
                        rightHand.clearActions();
                        rightHand.addAction(Actions.fadeOut(1));
                    }
                } else {
                    leftHeld = true;

                    if (leftHand.isVisible()) {
                        log.debug("Fade out the left hand");
                        leftHand.clearActions();
                        leftHand.addAction(Actions.fadeOut(1));
                    }
                }

            } else {
                // Touches on the pause button, or any touch while paused, return true and do not
                // steer.
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
        return false;
    }

    @Override
    public boolean zoom(float initialDistance, float distance) {
        return false;
    }

    /**
     * The tap is mapped into uiStage coordinates. The pause button always responds, while the
     * sound and music buttons respond only while paused, because they sit off screen otherwise.
     */
    @Override
    public boolean tap(float x, float y, int count, int button) {
        boolean handled = true;
        Vector2 stageCoord = uiStage.screenToStageCoordinates(new Vector2(x, y));
        if (pauseButton.overlaps(stageCoord)) {
            togglePause();
            Sound.play(selectSound);
        } else if (paused && soundButton.overlaps(stageCoord)) {
            Sound.toggleMute();
            soundButton.toggle();
            Sound.play(selectSound);
            log.debug("Toggle sound: " + game.settings.sound);
        } else if (paused && musicButton.overlaps(stageCoord)) {
            game.settings.music = !game.settings.music;
            // Turning music on sets the game volume to 0.5, and turning it off sets it to 0.
            game.setVolume(game.settings.music ? 0.5f : 0);
            musicButton.toggle();
            Sound.play(selectSound);
            log.debug("Toggle music: " + game.settings.music);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public boolean keyUp(int keycode) {
        boolean handled = true;
        // A first release pauses, and a second release while paused leaves for the menu, so one
        // press never quits straight from play.
        if (keycode == Input.Keys.BACK || keycode == 131) {
            log.debug("Back key released");
            if (!paused) {
                log.debug("Pausing");
                togglePause();
            } else {
                log.debug("Back to MenuState");
                game.setScreen(new MenuScreen());
            }
        } else if (keycode == Input.Keys.LEFT && leftHeld
                || keycode == Input.Keys.RIGHT && rightHeld) {
            leftHeld = false;
            rightHeld = false;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        // Releasing the first pointer clears both directions. The method returns false so other
        // processors still see the release.
        if(pointer <= 0) {
            leftHeld = false;
            rightHeld = false;
        }
        return false;
    }

    /**
     * The order here matters. The background's y needs grass0, the unicycle's y needs grass0 and
     * the unicycle radius, the head's y needs the unicycle, and createJoint needs both bodies.
     * createUi needs game for its strings and settings.
     */
    @Override
    public void init() {
        game = BalancedDietGame.get();
        // The GestureDetector comes before this class in the multiplexer, so taps reach tap()
        // while raw touches and keys also reach the methods here.
        Gdx.input.setInputProcessor(new InputMultiplexer(new GestureDetector(this), this));

        // Gravity pulls down at 10 units per second squared, and the false argument turns off body
        // sleeping.
        world = new World(new Vector2(0, -10), false);

        background = new SpriteActor("background");
        background.setOriginY(0);
        background.setPosition(Viewports.getWidth() / 2, 0);
        addActor(background);

        grass0 = new MovingPlatform("grass0");
        grass0.createBody(world);
        addActor(grass0);
        // The background is lowered so its base sits backgroundOffset below the top of grass0.
        background.setY(grass0.getTop() - backgroundOffset);

        unicycle = new UnicycleActor(Viewports.getWidth() / 2,
                UnicycleActor.radius + grass0.getHeight() / 2);
        unicycle.createBody(world);
        addActor(unicycle);

        player = new PlayerHead(Viewports.getWidth() / 2,
                unicycle.getY() + PlayerHead.HEIGHT + headOffset);
        player.createBody(world);
        player.setUnicycle(unicycle);
        addActor(player);

        // grass1 gets no physics body, so it only scrolls.
        grass1 = new MovingPlatform("grass1");
        addActor(grass1);

        // Needs unicycle and player bodies, both created above.
        createJoint();

        // Three fruit appear at the start. After that, one more appears every six seconds,
        // starting six seconds in.
        fruits = new ArrayList<>();
        spawnFruit();
        spawnFruit();
        spawnFruit();
        spawnTimer = Timer.schedule(new SpawnFruitTask(this), 6, 6);

        eatSound = (com.badlogic.gdx.audio.Sound) game.getAsset("sounds/eat.ogg");
        selectSound = (com.badlogic.gdx.audio.Sound) game.getAsset("sounds/select.ogg");

        // Recorded before the first update so the first background scroll starts from the initial
        // camera position.
        lastCameraX = stage.getCamera().position.x;

        createUi();
        FpsLabel fpsLabel = new FpsLabel();
        uiStage.addActor(fpsLabel);

        super.init();
    }

    @Override
    public boolean panStop(float x, float y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean scrolled(int amount) {
        return false;
    }

    @Override
    public void update() {
        // uiStage acts even while paused, so the pause animations and button slides keep running.
        uiStage.act();

        if (!paused) {
            leftHand.act(Gdx.graphics.getDeltaTime());
            rightHand.act(Gdx.graphics.getDeltaTime());

            // Below the height of half the grass plus one head height, the head counts as fallen.
            // Three seconds in that state ends the round.
            if (player.getY() < grass0.getHeight() / 2 + player.getHeight()) {
                player.setFalling(true);
                headDownTime += Gdx.graphics.getDeltaTime();

                if (headDownTime >= 3) {
                    // Without a touch or key the clock never started, so no time has counted.
                    startTime = touched ? TimeUtils.timeSinceMillis(startTime) : 0;
                    checkAchievements();
                    game.setScreen(new MenuScreen());
                    return;
                }
            } else if (rightHeld) {
                unicycle.body.applyForceToCenter(UnicycleActor.speed, 0, true);
            } else if (leftHeld) {
                unicycle.body.applyForceToCenter(-UnicycleActor.speed, 0, true);
            }

            if (player.getY() > grass0.getHeight() / 2 + player.getHeight()
                    && player.isFalling()) {
                log.debug("head came back up");
                player.setFalling(false);
                headDownTime = 0;
            }

            // Fixed 1/60 s steps with 8 velocity and 3 position iterations, so each update
            // advances the simulation by the same time whatever the frame's delta.
            world.step(1 / 60f, 8, 3);
            super.update();

            eatOverlappingFruit();

            Vector3 cameraPos = stage.getCamera().position;
            // The camera closes 8% of the remaining gap each update. A 100-unit gap shrinks to 92,
            // then to about 84.6.
            cameraPos.x += (player.getX() - cameraPos.x) * 0.08f;

            // The grass is shifted once the camera is more than a view width ahead of it or more
            // than half a view width behind it.
            if (cameraPos.x - grass0.getX() > Viewports.getWidth()) {
                grass0.setOffset(1);
            } else if (cameraPos.x - grass0.getX() < -Viewports.getWidth() / 2) {
                grass0.setOffset(-1);
            }

            if (cameraPos.x - grass1.getX() > Viewports.getWidth()) {
                grass1.setOffset(1);
            } else if (cameraPos.x - grass1.getX() < -Viewports.getWidth() / 2) {
                grass1.setOffset(-1);
            }

            scrollBackground();
            lastCameraX = cameraPos.x;
        }
    }

    @Override
    public void draw() {
        super.draw();
        // The UI stage is drawn after the game stage so it appears on top.
        uiStage.draw();
    }

    @Override
    public void dispose() {
        // Timer.instance is global, so a stopped timer would stay stopped for later screens unless
        // it is restarted here.
        if (paused) {
            log.debug("Restarting the timers");
            Timer.instance().start();
        }

        // Only positive scores are submitted. When not signed in, the score is also kept as
        // pending, while recordScore always runs.
        if (eatenCount > 0) {
            game.getPlatform().submitScore(eatenCount);
            if (!game.getPlatform().isSignedIn()) {
                game.settings.queueScoreSubmit(eatenCount);
            }
        }

        uiStage.dispose();
        game.settings.recordScore(eatenCount);
        // Cancelling the spawn timer keeps SpawnFruitTask from calling spawnFruit on this screen
        // after its world is disposed.
        spawnTimer.cancel();
        world.dispose();
        super.dispose();
    }
}
