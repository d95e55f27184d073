/*
 * Exercises play mechanics by writing PlayScreen.boardGrid directly and reading it back, either
 * after a shot or after a direct call into MatchFinder or TileMatcher. Other tests cover Bouncer
 * reflecting off both walls, the swap of current and next bubble, and the board moving one row
 * every sixth shot. The last test loads all 75 levels through LevelLoader to check their shape.
 * Each test first builds a GameDriver, even those that then call classes directly.
 */
package app.game.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayLevelTest {
    /**
     * 99 is the empty value, the only value besides colours 0 to 7 that the level check accepts.
     */
    private static void emptyBoard() {
        for (int[] row : PlayScreen.boardGrid) Arrays.fill(row, 99);
    }

    @Test
    public void shotAtAGroupOfItsColourPopsIt() {
        GameDriver game = new GameDriver().toLevel(1);
        assertTrue(PlayScreen.aimEnabled);
        // other is a colour different from the shot, so the surrounding row never joins the match.
        int shot = PlayScreen.currentBubbleType, other = shot == 0 ? 1 : 0;
        emptyBoard();
        Arrays.fill(PlayScreen.boardGrid[0], other);
        // The pair in columns 4 and 5 plus the shot make three. After the tap at (223, 500) and 40
        // frames, the pair and cell (1,4) must be empty while the rest of row 0 stays, so the
        // board is not won.
        PlayScreen.boardGrid[0][4] = shot;
        PlayScreen.boardGrid[0][5] = shot;

        game.tap(223, 500).frames(40);

        assertEquals(1, PlayScreen.shootCount);
        assertEquals(99, PlayScreen.boardGrid[0][4]);
        assertEquals(99, PlayScreen.boardGrid[0][5]);
        assertEquals(99, PlayScreen.boardGrid[1][4]);
        assertEquals(other, PlayScreen.boardGrid[0][0]);
        assertFalse(PlayScreen.won);
    }

    @Test
    public void matchFinderPopsThreeKeepsTwoOnEvenAndOddRows() {
        new GameDriver().toLevel(1);
        emptyBoard();
        int[][] b = PlayScreen.boardGrid;
        // Groups 1 and 3 have three cells and must pop. Groups 2 and 4 have two and must stay,
        // with group 4 linking row 6 to row 7 on a shifted column.
        b[0][2] = b[0][3] = b[1][2] = 1;
        b[4][2] = b[4][3] = 2;
        b[2][5] = b[2][6] = b[3][5] = 3;
        b[6][4] = b[7][5] = 4;
        MatchFinder finder = new MatchFinder();

        // Each call is floodMatch(colour, row, column), started on a cell inside its group.
        finder.floodMatch(1, 1, 2);
        finder.floodMatch(2, 4, 2);
        finder.floodMatch(3, 3, 5);
        finder.floodMatch(4, 7, 5);

        // Each assert ANDs a group's cells: 99 & 99 & 99 = 99 when all are empty, while 2 & 2 = 2
        // and 4 & 4 = 4 when a pair keeps its colour.
        assertEquals(99, b[0][2] & b[0][3] & b[1][2]);
        assertEquals(2, b[4][2] & b[4][3]);
        assertEquals(99, b[2][5] & b[2][6] & b[3][5]);
        assertEquals(4, b[6][4] & b[7][5]);
    }

    @Test
    public void tileMatcherKeepsHangingGroupsAndDropsCutOffOnes() {
        new GameDriver().toLevel(1);
        emptyBoard();
        int[][] b = PlayScreen.boardGrid;
        // Colours 1 and 2 form a chain hanging from row 0, while 3 and 4 in rows 4 and 5 touch
        // nothing above them.
        b[0][0] = 1;
        b[1][0] = 2;
        b[4][5] = 3;
        b[5][5] = 4;
        TileMatcher matcher = new TileMatcher();
        TileMatcher.clearedTiles.clear();

        // reachedTop is static, so it is reset before each search. From (1,0) the chain reaches
        // the top and both cells stay. From (4,5) it does not, so both cells are cleared and
        // clearedTiles, emptied beforehand, ends with two entries.
        TileMatcher.reachedTop = false;
        matcher.clearConnected(1, 0, 2);
        TileMatcher.reachedTop = false;
        matcher.clearConnected(4, 5, 3);

        assertEquals(1, b[0][0]);
        assertEquals(2, b[1][0]);
        assertEquals(99, b[4][5]);
        assertEquals(99, b[5][5]);
        assertEquals(2, TileMatcher.clearedTiles.size());
    }

    @Test
    public void bouncerTurnsAtBothWalls() {
        new GameDriver().frames(5);
        for (boolean left : new boolean[] {true, false}) {
            // One shot starts at x 0 with the flag true and one at x 470 with it false. Over 100
            // updates each must come within 24 of both edges without passing -24 or 474.
            Bouncer shot = new Bouncer(left ? 0 : 470, 200, left);
            float min = shot.position.x, max = min;
            for (int i = 0; i < 100; i++) {
                shot.update();
                min = Math.min(min, shot.position.x);
                max = Math.max(max, shot.position.x);
            }
            assertTrue(min >= -24 && min < 24);
            assertTrue(max > 426 && max <= 474);
        }
    }

    @Test
    public void swapExchangesCurrentAndNextAndEndsItsAnimations() {
        GameDriver game = new GameDriver().toLevel(1);
        PlayScreen.currentBubbleType = 2;
        PlayScreen.nextBubbleType = 5;
        game.tap(160, 125);
        assertEquals(5, PlayScreen.currentBubbleType);
        assertEquals(2, PlayScreen.nextBubbleType);
        // The two lists must hold two animation objects in total right after the swap, and none 15
        // frames later.
        assertEquals(1, PlayScreen.blocks.size() + PlayScreen.floatingBlocks.size() - 1);
        game.frames(15);
        assertTrue(PlayScreen.blocks.isEmpty() && PlayScreen.floatingBlocks.isEmpty());
    }

    @Test
    public void boardDescendsOneRowOnEverySixthShot() {
        GameDriver game = new GameDriver().toLevel(1);
        // With five shots the top stays at 190, and the sixth lowers boardTop by one row of 46 to
        // 144.
        PlayScreen.shootCount = 5;
        game.frames(60);
        assertEquals(190, PlayScreen.boardTop);
        PlayScreen.shootCount = 6;
        game.frames(60);
        assertEquals(190 - 46, PlayScreen.boardTop);
    }

    @Test
    public void sevenDescentsWithAnEmptyDangerRowKeepThePlayGoing() {
        GameDriver game = new GameDriver().toLevel(1);
        for (int descent = 1; descent <= 7; descent++) {
            // Each pass sets the count one short of the next multiple of six and shoots once,
            // reaching 6, 12 and so on up to 42. It then refills only row 0 with alternating 1 and
            // 2, so rows 1 and below stay empty. Seven descents give 190 - 7 * 46 = -132.
            PlayScreen.shootCount = 6 * descent - 1;
            game.tap(223, 500).frames(25);
            emptyBoard();
            for (int c = 0; c < 10; c++) PlayScreen.boardGrid[0][c] = 1 + c % 2;
            game.frames(35);
            assertEquals(6 * descent, PlayScreen.shootCount);
        }
        assertEquals(190 - 7 * 46, PlayScreen.boardTop);
        assertFalse(PlayScreen.failed || PlayScreen.won);
    }

    @Test
    public void everyLevelLoadsWithItsShape() {
        new GameDriver();
        Set<Integer> firstColours = new HashSet<>(), lastColours = new HashSet<>();
        // Every level must give 10 rows, a non-empty row 0, cells of 99 or 0 to 7, fallenGrid all
        // 99 and bubbleGrid equal to boardGrid, with rows 6 to 9 and column 9 of odd rows empty.
        for (short level = 1; level <= 75; level++) {
            new LevelLoader().loadLevel(level);
            assertEquals(10, PlayScreen.rowCount);
            int[][] b = PlayScreen.boardGrid;
            assertTrue("level " + level, Arrays.stream(b[0]).anyMatch(v -> v != 99));
            for (int r = 0; r < 10; r++) {
                for (int c = 0; c < 10; c++) {
                    assertTrue(b[r][c] == 99 || b[r][c] >= 0 && b[r][c] <= 7);
                    assertEquals(99, PlayScreen.fallenGrid[r][c]);
                    assertEquals(b[r][c], PlayScreen.bubbleGrid[r][c]);
                    if (r >= 6 || (r % 2 == 1 && c == 9)) assertEquals("level " + level, 99, b[r][c]);
                    if (level == 1 && b[r][c] != 99) firstColours.add(b[r][c]);
                    if (level == 75 && b[r][c] != 99) lastColours.add(b[r][c]);
                }
            }
        }
        // Level 75 must use more distinct colours than level 1.
        assertTrue(lastColours.size() > firstColours.size());
    }
}
