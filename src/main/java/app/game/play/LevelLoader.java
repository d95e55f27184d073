package app.game.play;

/**
 * Reads a level's layout from the levels.txt asset into PlayScreen's grids. The asset holds one block
 * of rows per level, blocks parted by a blank line; in a row, digits 0 to 7 are bubble colours and '.'
 * an empty cell (99).
 */
public class LevelLoader {

	public void loadLevel(short level) {
		String[] layouts = b.a.a.g.e.b("levels.txt").readString().trim().split("\\n\\s*\\n");
		String[] rows = layouts[level - 1].trim().split("\\n");
		PlayScreen.rowCount = rows.length;
		PlayScreen.boardGrid = new int[rows.length][PlayScreen.columns];
		PlayScreen.bubbleGrid = new int[rows.length][PlayScreen.columns];
		PlayScreen.fallenGrid = new int[rows.length][PlayScreen.columns];
		for (int r = 0; r < rows.length; r++) {
			for (int c = 0; c < PlayScreen.columns; c++) {
				char cell = rows[r].trim().charAt(c);
				PlayScreen.boardGrid[r][c] = cell == '.' ? 99 : cell - '0';
				PlayScreen.bubbleGrid[r][c] = PlayScreen.boardGrid[r][c];
				PlayScreen.fallenGrid[r][c] = 99;
			}
		}
	}
}
