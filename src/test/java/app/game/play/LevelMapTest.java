/*
 * Opens the level map from the start menu, then checks node taps, scroll limits under drag and
 * fling, and back handling.
 */
package app.game.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelMapTest {
    private GameDriver toMap() {
        GameDriver game = new GameDriver().toMenu();
        // This is set before the Play tap at (240, 340), which falls inside StartMenu's play box
        // of x 150–350 and y 290–400.
        GameScreen.level = 3;
        game.tap(240, 340).frames(2);
        assertTrue(game.screen() instanceof LevelMapScreen);
        return game;
    }

    @Test
    public void tapOnAnUnlockedNodeStartsThatLevel() {
        GameDriver game = toMap();
        game.tap(190, 150).frames(3);

        assertTrue(game.screen() instanceof PlayScreen);
        assertEquals(2, PlayScreen.level);
        assertTrue(PlayScreen.inLevel);
        // The Play tap on the start menu cleared started, and nothing has set it since.
        assertFalse(PlayScreen.started);
        assertEquals(10, PlayScreen.rowCount);
        assertTrue(PlayScreen.boardGrid[0][0] != 99);
    }

    @Test
    public void tapOnALockedNodeDoesNothing() {
        GameDriver game = toMap();
        game.tap(365, 270).frames(3);

        assertTrue(game.screen() instanceof LevelMapScreen);
        assertFalse(PlayScreen.inLevel);
    }

    @Test
    public void dragAndFlingStayWithinTheScrollLimits() {
        GameDriver game = toMap();
        game.down(240, 600);
        // Nine moves of 10, from 590 down to 510, drag the map 90 units after the down at 600.
        for (int y = 590; y > 500; y -= 10) game.drag(240, y);
        game.frames(1);
        assertTrue(LevelMapScreen.scrollOffset < 0);

        // Lifting at y 100 flings the map, and the offset must settle at -3200.
        game.up(240, 100);
        fling(game);
        assertEquals(-3200, LevelMapScreen.scrollOffset, 0);

        // The reverse gesture, from 100 up to 700, flings toward the other limit of 0.
        game.down(240, 100).up(240, 700);
        fling(game);
        assertEquals(0, LevelMapScreen.scrollOffset, 0);
    }

    /** Runs the fling: a step may pass a limit, and the next frame pins the map there. */
    private void fling(GameDriver game) {
        boolean pastBefore = false;
        for (int i = 0; i < 400; i++) {
            game.frames(1);
            boolean past = LevelMapScreen.scrollOffset < -3200 || LevelMapScreen.scrollOffset > 0;
            assertFalse(past && pastBefore);
            pastBefore = past;
        }
    }

    @Test
    public void backReturnsToTheMenuAndTheNextBackIsSwallowedOnce() {
        GameDriver game = toMap();
        // The first back returns to the start menu. The second leaves the exit dialog closed, and
        // only the third opens it.
        game.back();
        assertTrue(game.screen() instanceof PlayScreen);
        assertTrue(PlayScreen.started);

        game.back();
        assertFalse(PlayScreen.exitDialogOpen);
        game.back();
        assertTrue(PlayScreen.exitDialogOpen);
    }
}
