/*
 * Grows a set of connected cells of one tile type across PlayScreen.boardGrid through repeated
 * full-grid passes, then clears that set when it holds at least three cells. The constructor
 * copies the board size into the static rows, cols and marks, so it must run after PlayScreen's
 * rowCount and columns are set and before floodMatch. Clearing writes 99 into each matched cell,
 * adds a SparkEffect for that cell to PlayScreen.sprites and sets spritesVisible.
 */
package app.game.play;

import java.lang.reflect.Array;

// Finds the group of connected same-type tiles on the offset hex grid and clears it when it is large enough.
public class MatchFinder {
    public static int rows;
    public static int cols;
    /**
     * One entry per board cell: 1 means the cell is in the group, 99 means it has not been
     * reached.
     */
    public static int[][] marks;
    public int count = 0;
    private boolean searching;

    public MatchFinder() {
        rows = PlayScreen.rowCount;
        cols = PlayScreen.columns;
        marks = (int[][]) Array.newInstance(Integer.TYPE, new int[]{rows, cols});
    }

    private void resetMarks() {
        int i = 0;
        while (i < rows) {
            int i2 = 0;
            while (i2 < cols) {
                marks[i][i2] = 99;
                i2++;
            }
            i++;
        }
    }

    /**
     * row and col must lie inside the grid. The start cell is marked even if its own value differs
     * from tileType; it then spreads nothing but still counts as 1 in the total.
     */
    public void floodMatch(int tileType, int row, int col) {
        int i2;
        resetMarks();
        marks[row][col] = 1;
        this.count = 0;
        this.searching = true;
        while (this.searching) {
            int found = 0;
            int i3 = 0;
            while (i3 < rows) {
                int i4 = 0;
                while (i4 < cols) {
                    // Only marked cells of the wanted type spread. Each matching neighbour is
                    // marked and counted in found, even if an earlier pass already marked it.
                    if (PlayScreen.boardGrid[i3][i4] == tileType && marks[i3][i4] == 1) {
                        // Each check tests its own bounds. Any exception here is caught and
                        // ignored, which skips the remaining checks for that cell.
                        try {
                            i2 = i3 - 1;
                            // Even rows reach their diagonal neighbours in the rows above and
                            // below at column c - 1. Odd rows reach them at c + 1, which fits
                            // their half-bubble offset.
                            if (i2 >= 0 && i4 - 1 >= 0 && i3 % 2 == 0 && PlayScreen.boardGrid[i2][i4 - 1] == tileType) {
                                marks[i2][i4 - 1] = 1;
                                found++;
                            }
                            if (i2 >= 0 && i3 % 2 == 0 && PlayScreen.boardGrid[i2][i4] == tileType) {
                                marks[i2][i4] = 1;
                                found++;
                            }
                            if (i4 - 1 >= 0 && i3 % 2 == 0 && PlayScreen.boardGrid[i3][i4 - 1] == tileType) {
                                marks[i3][i4 - 1] = 1;
                                found++;
                            }
                            if (i4 + 1 <= cols - 1 && i3 % 2 == 0 && PlayScreen.boardGrid[i3][i4 + 1] == tileType) {
                                marks[i3][i4 + 1] = 1;
                                found++;
                            }
                            if (i3 + 1 <= rows - 1 && i3 % 2 == 0 && PlayScreen.boardGrid[i3 + 1][i4] == tileType) {
                                marks[i3 + 1][i4] = 1;
                                found++;
                            }
                            i2 = i3 + 1;
                            if (i2 <= rows - 1 && i4 - 1 >= 0 && i3 % 2 == 0 && PlayScreen.boardGrid[i2][i4 - 1] == tileType) {
                                marks[i2][i4 - 1] = 1;
                                found++;
                            }
                            i2 = i3 - 1;
                            if (i2 >= 0 && i3 % 2 != 0 && PlayScreen.boardGrid[i2][i4] == tileType) {
                                marks[i2][i4] = 1;
                                found++;
                            }
                            if (i4 + 1 <= cols - 1 && i2 >= 0 && i3 % 2 != 0 && PlayScreen.boardGrid[i2][i4 + 1] == tileType) {
                                marks[i2][i4 + 1] = 1;
                                found++;
                            }
                            if (i4 - 1 >= 0 && i3 % 2 != 0 && PlayScreen.boardGrid[i3][i4 - 1] == tileType) {
                                marks[i3][i4 - 1] = 1;
                                found++;
                            }
                            if (i4 + 1 <= cols - 1 && i3 % 2 != 0 && PlayScreen.boardGrid[i3][i4 + 1] == tileType) {
                                marks[i3][i4 + 1] = 1;
                                found++;
                            }
                            if (i3 + 1 <= rows - 1 && i3 % 2 != 0 && PlayScreen.boardGrid[i3 + 1][i4] == tileType) {
                                marks[i3 + 1][i4] = 1;
                                found++;
                            }
                            if (i3 + 1 <= rows - 1 && i4 + 1 <= cols - 1 && i3 % 2 != 0 && PlayScreen.boardGrid[i3 + 1][i4 + 1] == tileType) {
                                marks[i3 + 1][i4 + 1] = 1;
                                found++;
                            }
                        } catch (Exception e) {
                        }
                    }
                    i4++;
                }
                i3++;
            }
            // keep spreading while a pass marks more neighbours than the previous one
            if (found > 0 && found > this.count) {
                this.searching = true;
            } else if (this.count == found) {
                this.searching = false;
            }
            this.count = found;
        }
        // found counts neighbour hits rather than distinct cells, so the group size is recounted
        // from the marks.
        this.count = 0;
        int i = 0;
        while (i < rows) {
            i2 = 0;
            while (i2 < cols) {
                if (marks[i][i2] == 1) {
                    this.count++;
                }
                i2++;
            }
            i++;
        }
        // A start cell with two matching neighbours gives 3 and is cleared. With only one
        // neighbour the count is 2 and the board is left unchanged.
        if (this.count > 2) {
            for (int i5 = 0; i5 < rows; i5++) {
                for (int i6 = 0; i6 < cols; i6++) {
                    if (marks[i5][i6] == 1) {
                        PlayScreen.sprites.add(new SparkEffect(i5, i6, tileType));
                        PlayScreen.boardGrid[i5][i6] = 99;
                        PlayScreen.spritesVisible = true;
                    }
                }
            }
        }
    }
}
