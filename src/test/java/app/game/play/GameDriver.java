package app.game.play;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bravalix.bubbleshooter.AndroidLauncher;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Test support: starts AndroidLauncher, runs frames, and touches and keys the game view as a user does. */
public class GameDriver {
    public final ActivityController<AndroidLauncher> controller;
    public final AndroidLauncher activity;
    public final ViewGroup layout;
    public final View view;

    /** Resets the game's statics, which outlive one test in Robolectric's class loader. */
    public static void resetStatics() {
        PlayScreen.started = PlayScreen.inLevel = PlayScreen.exitDialogOpen = PlayScreen.pauseOpen = false;
        PlayScreen.restartRequested = PlayScreen.won = PlayScreen.failed = PlayScreen.backPending = false;
        PlayScreen.shotFired = PlayScreen.spritesVisible = PlayScreen.aimEnabled = false;
        PlayScreen.level = 1;
        StartMenu.menuOpen = false;
        GameScreen.level = 1;
        GameScreen.levelData = new int[GameScreen.maxLevels];
        GameScreen.slotData = new int[GameScreen.maxLevels];
        LevelMapScreen.scrollOffset = 0;
        LevelMapScreen.scrollingToEnd = LevelMapScreen.scrollingToStart = false;
        ColorCollector.colors.clear();
        ColorCollector.seenColor0 = ColorCollector.seenColor1 = ColorCollector.seenColor2 = ColorCollector.seenColor3 = false;
        ColorCollector.seenColor4 = ColorCollector.seenColor5 = ColorCollector.seenColor6 = ColorCollector.seenColor7 = false;
    }

    public GameDriver() {
        this(true);
    }

    public GameDriver(boolean resetStatics) {
        if (resetStatics) resetStatics();
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        activity = controller.get();
        layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        view = layout.getChildAt(0);
        frames(2);
    }

    /** Runs n frames of 16 ms. */
    public GameDriver frames(int n) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16L * n));
        return this;
    }

    /** Start menu, Play, then a tap on the node of that level, and frames until aiming is allowed. */
    public GameDriver toLevel(int level) {
        toMenu().tap(240, 340).frames(2);
        Point2 node = LevelMapScreen.levelNodes.get(level - 1);
        tap(node.x, node.y + LevelMapScreen.scrollOffset);
        return untilAiming();
    }

    /** Runs frames until the board has slid in and aiming is allowed. */
    public GameDriver untilAiming() {
        for (int i = 0; i < 300 && !PlayScreen.aimEnabled; i++) frames(1);
        return this;
    }

    public b.a.a.o screen() {
        return b.a.a.g.a.l().current();
    }

    /** Runs frames until the start menu is up. */
    public GameDriver toMenu() {
        for (int i = 0; i < 50 && !(screen() instanceof PlayScreen); i++) frames(1);
        return frames(2);
    }

    private float px(float worldX) {
        return worldX * view.getWidth() / 480f;
    }

    private float py(float worldY) {
        return (800 - worldY) * view.getHeight() / 800f;
    }

    private void motion(int action, float worldX, float worldY) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, px(worldX), py(worldY), 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    public GameDriver down(float worldX, float worldY) {
        motion(MotionEvent.ACTION_DOWN, worldX, worldY);
        return this;
    }

    public GameDriver drag(float worldX, float worldY) {
        motion(MotionEvent.ACTION_MOVE, worldX, worldY);
        return this;
    }

    public GameDriver up(float worldX, float worldY) {
        motion(MotionEvent.ACTION_UP, worldX, worldY);
        return this;
    }

    /** A tap at a point of the 480x800 world, then a frame. */
    public GameDriver tap(float worldX, float worldY) {
        return down(worldX, worldY).up(worldX, worldY).frames(1);
    }

    /** Back pressed for a few frames, then released. */
    public GameDriver back() {
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        frames(2);
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        return frames(1);
    }

    /** Saves the last frame as a PNG. */
    public File save(String path) throws Exception {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            activity.frameBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
