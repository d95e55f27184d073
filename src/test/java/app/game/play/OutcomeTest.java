/*
 * Checks what happens when a level ends. The win and fail helpers force an outcome by editing
 * PlayScreen's statics and run frames until the panel is up, and each test then taps panel buttons
 * and reads level, best-shot and saved values. Several rounds are chained on one driver, with
 * untilAiming waiting for play to resume before the next forced outcome. The last test destroys
 * the activity, resets statics and launches again to check that progress is still found.
 */
package app.game.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OutcomeTest {
    /** Empties the top row after that many shots, and lets the complete panel slide in. */
    private static void win(GameDriver game, int shots) {
        // The shot count is set first because the win records it, as the first test shows with 7
        // landing in levelData[0].
        PlayScreen.shootCount = shots;
        Arrays.fill(PlayScreen.boardGrid[0], 99);
        game.frames(40);
        assertTrue(PlayScreen.won);
    }

    /** Drops the board with a bubble in the danger row and waits for the failed panel. */
    private static void fail(GameDriver game) {
        // One bubble in row 8 is enough to start the drop, and the loop checks every falling
        // bubble begins inside 0 to 480 by 0 to 800.
        PlayScreen.boardGrid[8][3] = 6;
        game.frames(2);
        assertFalse(PlayScreen.fallingBubbles.isEmpty());
        for (FallingBubble bubble : PlayScreen.fallingBubbles) {
            assertTrue(bubble.x >= 0 && bubble.x < 480 && bubble.y >= 0 && bubble.y < 800);
        }
        // 120 frames let every falling bubble clear before the failed flag is read.
        game.frames(120);
        assertTrue(PlayScreen.failed && PlayScreen.fallingBubbles.isEmpty());
    }

    @Test
    public void levelCompleteNextReplayAndHome() {
        GameDriver game = new GameDriver().toLevel(1);
        // Level 1 is won in 7 shots, so the tap at (357, 284) must store 7 in levelData[0], move
        // both level fields to 2 and save 2 under GameLevel.
        win(game, 7);
        game.tap(357, 284).frames(40);
        assertEquals(7, GameScreen.levelData[0]);
        assertEquals(2, PlayScreen.level);
        assertEquals(2, GameScreen.level);
        assertEquals(2, game.activity.getSharedPreferences("GameLevel", 0).getInt("GameLevel", 0));
        assertFalse(PlayScreen.won);
        game.untilAiming();

        win(game, 4);
        // (245, 284) replays level 2. (135, 284) later leads to the start screen, yet still stores
        // the 4 shots for level 2 and raises GameScreen.level to 3.
        game.tap(245, 284).frames(40);
        assertEquals(2, PlayScreen.level);
        assertFalse(PlayScreen.won);
        game.untilAiming();

        win(game, 4);
        game.tap(135, 284).frames(40);
        assertTrue(PlayScreen.started);
        assertEquals(4, GameScreen.levelData[1]);
        assertEquals(3, GameScreen.level);
    }

    @Test
    public void bestShotsKeepTheFewestAndLevel75WrapsToOne() {
        GameDriver game = new GameDriver().toLevel(1);
        // Each case is {stored best, shots this win, expected best}. A stored 0 counts as no
        // record, so 7 is kept, 3 beats 5, and 9 loses to 5.
        int[][] cases = {{0, 7, 7}, {5, 3, 3}, {5, 9, 5}};
        for (int[] c : cases) {
            PlayScreen.level = 1;
            GameScreen.levelData[0] = c[0];
            win(game, c[1]);
            game.tap(357, 284).frames(40);
            assertEquals(c[2], GameScreen.levelData[0]);
            game.untilAiming();
        }
        // Winning level 75 and tapping next wraps the level back to 1.
        PlayScreen.level = 75;
        win(game, 3);
        game.tap(357, 284).frames(40);
        assertEquals(1, PlayScreen.level);
    }

    @Test
    public void levelFailedRetryAndHome() {
        GameDriver game = new GameDriver().toLevel(1);
        // Snapshot of the loaded top row, so retry can be shown to rebuild the same layout.
        int[] top = PlayScreen.boardGrid[0].clone();
        fail(game);
        // (340, 290) retries and must keep level 1, clear the failed flag and restore row 0. (140,
        // 290) later leads to the start screen.
        game.tap(340, 290).frames(40);
        assertFalse(PlayScreen.failed);
        assertEquals(1, PlayScreen.level);
        assertTrue(Arrays.equals(top, PlayScreen.boardGrid[0]));
        game.untilAiming();

        fail(game);
        game.tap(140, 290).frames(40);
        assertTrue(PlayScreen.started);
    }

    @Test
    public void pauseTogglesClosesRetriesAndGoesHome() {
        GameDriver game = new GameDriver().toLevel(1);
        // (450, 770) opens pause. Inside it, the two taps turn music and sound effects off, and a
        // tap at (100, 100) closes the panel.
        game.tap(450, 770).frames(30);
        assertTrue(PlayScreen.pauseOpen);
        game.tap(304, 755).tap(333, 685);
        assertFalse(PlayScreen.musicEnabled);
        assertFalse(PlayScreen.sfxEnabled);
        game.tap(100, 100).frames(40);
        assertFalse(PlayScreen.pauseOpen);

        // A shot count of 3 must be back to 0 after the retry tap at (440, 595), showing the level
        // restarted.
        PlayScreen.shootCount = 3;
        game.tap(450, 770).frames(30).tap(440, 595).frames(2);
        assertFalse(PlayScreen.pauseOpen);
        assertEquals(0, PlayScreen.shootCount);

        // 150 frames let the restarted level settle before pause is opened again and (379, 630)
        // leads to the start screen.
        game.frames(150).tap(450, 770).frames(30).tap(379, 630).frames(2);
        assertTrue(PlayScreen.started);
    }

    @Test
    public void progressIsFoundByANewLaunch() {
        GameDriver game = new GameDriver().toLevel(1);
        win(game, 6);
        game.tap(357, 284).frames(40);
        // slotData[4] is set by hand and saved, so the relaunch check also covers slot data along
        // with level and best shots.
        GameScreen.slotData[4] = 9;
        GameScreen.saveProgress();
        // The first activity is paused, stopped and destroyed and the statics are cleared, so only
        // saved data can bring back level 2 and the stored values.
        game.controller.pause().stop().destroy();

        GameDriver.resetStatics();
        GameDriver again = new GameDriver(false).toMenu();
        assertEquals(2, GameScreen.level);
        assertEquals(6, GameScreen.levelData[0]);
        assertEquals(9, GameScreen.slotData[4]);
        // From the start screen, (240, 340) and then (365, 270) reach the level map, and (190,
        // 150) there opens level 2.
        again.tap(240, 340).frames(2).tap(365, 270).frames(3);
        assertTrue(again.screen() instanceof LevelMapScreen);
        again.tap(190, 150).frames(3);
        assertEquals(2, PlayScreen.level);
        assertTrue(PlayScreen.inLevel);
    }
}
