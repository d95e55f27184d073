/*
 * Builds the shared colors list of distinct board values 0 to 7, in the order they first appear in
 * a row-by-row scan of PlayScreen.boardGrid, then prints its size and contents. Each seenColor
 * flag stops its value from being added twice. The flags are static and collect only ever sets
 * them, so a value already flagged is skipped on later calls even after colors has been cleared.
 * BezierMover clears colors, calls collect and then picks a random entry by index.
 */
package app.game.play;

import java.util.ArrayList;

public class ColorCollector {
    /**
     * Filled in scan order, so a grid whose first row is 3, 3, 1 and whose next row starts with 0
     * gives 3, 1, 0.
     */
    public static ArrayList<Integer> colors = new ArrayList<>();

    public static boolean seenColor7 = false;
    public static boolean seenColor6 = false;
    public static boolean seenColor5 = false;
    public static boolean seenColor4 = false;
    public static boolean seenColor3 = false;
    public static boolean seenColor2 = false;
    public static boolean seenColor1 = false;
    public static boolean seenColor0 = false;

    public void collect() {
        for (int r = 0; r < PlayScreen.rowCount; r++) {
            for (int c = 0; c < PlayScreen.columns; c++) {
                // Cells holding any value outside 0 to 7, such as the 99 MatchFinder writes into
                // cleared cells, match no branch and add nothing.
                if (!seenColor0 && PlayScreen.boardGrid[r][c] == 0) {
                    colors.add(Integer.valueOf(0));
                    seenColor0 = true;
                    System.out.println("00000");
                } else if (!seenColor1 && PlayScreen.boardGrid[r][c] == 1) {
                    colors.add(Integer.valueOf(1));
                    seenColor1 = true;
                    System.out.println("111111");
                } else if (!seenColor2 && PlayScreen.boardGrid[r][c] == 2) {
                    colors.add(Integer.valueOf(2));
                    seenColor2 = true;
                    System.out.println("222222");
                } else if (!seenColor3 && PlayScreen.boardGrid[r][c] == 3) {
                    colors.add(Integer.valueOf(3));
                    seenColor3 = true;
                    System.out.println("33333");
                } else if (!seenColor4 && PlayScreen.boardGrid[r][c] == 4) {
                    colors.add(Integer.valueOf(4));
                    seenColor4 = true;
                    System.out.println("444444");
                } else if (!seenColor5 && PlayScreen.boardGrid[r][c] == 5) {
                    colors.add(Integer.valueOf(5));
                    seenColor5 = true;
                    System.out.println("555555");
                } else if (!seenColor6 && PlayScreen.boardGrid[r][c] == 6) {
                    colors.add(Integer.valueOf(6));
                    seenColor6 = true;
                    System.out.println("666666");
                } else if (!seenColor7 && PlayScreen.boardGrid[r][c] == 7) {
                    colors.add(Integer.valueOf(7));
                    seenColor7 = true;
                    System.out.println("666666");
                }
            }
        }
        System.out.println("colorsize :=" + colors.size());
        for (int i = 0; i < colors.size(); i++) {
            System.out.println("color :=" + colors.get(i).intValue());
        }
    }
}
