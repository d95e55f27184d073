package app.game.play;

import java.util.ArrayList;

/**
 * Finds the group of tiles connected to one cell on a board of offset rows and clears it from
 * PlayScreen.boardGrid.
 */
public class TileMatcher {
	public static int gridRows;
	public static int gridColumns;

	//This grid is used to keep track of ones marked for deletion
	//Ones marked for deletion are 1
	public static int markGrid[][];
	FallingBubble currentTile;

	public int matchCount = 0;
	ArrayList<Integer> candidateRows = new ArrayList<Integer>();
	private boolean searching;
	static ArrayList<FallingBubble> clearedTiles = new ArrayList<FallingBubble>();
	public static boolean reachedTop;


	/**
	 * Sizes are copied from PlayScreen at construction into static fields, so the latest
	 * instance's sizes apply to every instance.
	 */
	public TileMatcher(){
		gridRows = PlayScreen.rowCount;
		gridColumns = PlayScreen.columns;
		markGrid = new int[gridRows][gridColumns];
	}

	private void resetMarks() {
		for(int i=0; i< gridRows; i++) {
			for(int k=0; k<gridColumns;k++) {
				// 99 means unmarked, and only 1 means marked.
				markGrid[i][k]=99;
			}
		}
	}

	/**
	 * row and col must be in range, because the first mark is set outside the try. Cells holding
	 * any value from 0 to 7 join the group, and anything else blocks it.
	 */
	public void clearConnected(int row, int col, int value) {
		resetMarks();
		markGrid[row][col] = 1;
		//This variable stores the number of connected tiles in each loop
		matchCount = 0;
		//This boolean enables us to loop several times, to get the total count of all connected tiles
		for(searching = true;searching;){
			int counter = 0;
			//Loop through rows
			for(int i = 0; i< TileMatcher.gridRows; i++){
				//Loop through columns
				for(int j = 0; j< TileMatcher.gridColumns; j++){
					// Even rows touch columns j-1 and j in the rows above and below. Odd rows
					// touch columns j and j+1.
					if((PlayScreen.boardGrid[i][j]>=0&& PlayScreen.boardGrid[i][j]<=7) && markGrid[i][j]==1) {
						try{
							//Mark adjacent bubbles (even rows)
							//Top left
							if (i-1>=0&&j-1>=0&&i%2==0)
								if ((PlayScreen.boardGrid[i-1][j-1]>=0&& PlayScreen.boardGrid[i-1][j-1]<=7)){
								markGrid[i-1][j-1]= 1;
								counter++;
								// Rows of upward neighbours are recorded to detect contact with
								// row 0.
								candidateRows.add(i-1);
							}
							//Top right
							if (i-1>=0 && i%2==0)
								if ((PlayScreen.boardGrid[i-1][j]>=0&& PlayScreen.boardGrid[i-1][j]<=7)){
								markGrid[i-1][j]= 1;
								counter++;
								candidateRows.add(i-1);	}
							//Left
							if (j-1>=0 && i%2==0)
								if ((PlayScreen.boardGrid[i][j-1]>=0&& PlayScreen.boardGrid[i][j-1]<=7)){
								markGrid[i][j-1]= 1;
								counter++;
							}
							//Right
							if (j+1<=gridColumns-1 && i%2==0)
								if ((PlayScreen.boardGrid[i][j+1]>=0&& PlayScreen.boardGrid[i][j+1]<=7)){
								markGrid[i][j+1]= 1;
								counter++;
							}
							//Bottom right
							if (i+1<=gridRows-1 && i%2==0)
								if ((PlayScreen.boardGrid[i+1][j]>=0&& PlayScreen.boardGrid[i+1][j]<=7)){
								markGrid[i+1][j]= 1;
								counter++;
							}
							//Bottom left
							if (i+1<=gridRows-1&&j-1>=0 && i%2==0)
								if ((PlayScreen.boardGrid[i+1][j-1]>=0&& PlayScreen.boardGrid[i+1][j-1]<=7)){
								markGrid[i+1][j-1]= 1;
								counter++;
							}

							//Odd rows
							//Top left
							if (i-1>=0 && i%2!=0)
								if ((PlayScreen.boardGrid[i-1][j]>=0&& PlayScreen.boardGrid[i-1][j]<=7)){
								markGrid[i-1][j]= 1;
								counter++;
								candidateRows.add(i-1);
							}
							//Top right
							if (i-1>=0&&j+1<=gridColumns-1 && i%2!=0)
								if ((PlayScreen.boardGrid[i-1][j+1]>=0&& PlayScreen.boardGrid[i-1][j+1]<=7)){
								markGrid[i-1][j+1]= 1;
								counter++;
								candidateRows.add(i-1);
							}
							//Left
							if (j-1>=0 && i%2!=0)
								if ((PlayScreen.boardGrid[i][j-1]>=0&& PlayScreen.boardGrid[i][j-1]<=7)){
								markGrid[i][j-1]= 1;
								counter++;
							}
							//Right
							if (j+1<=gridColumns-1 && i%2!=0)
								if ((PlayScreen.boardGrid[i][j+1]>=0&& PlayScreen.boardGrid[i][j+1]<=7)){
								markGrid[i][j+1]= 1;
								counter++;
							}
							//Bottom left
							if (i+1<=gridRows-1 && i%2!=0)
								if ((PlayScreen.boardGrid[i+1][j]>=0&& PlayScreen.boardGrid[i+1][j]<=7)){
								markGrid[i+1][j]= 1;
								counter++;
							}
							//Bottom right
							if (i+1<=gridRows-1&&j+1<=gridColumns-1 && i%2!=0)
								if ((PlayScreen.boardGrid[i+1][j+1]>=0&& PlayScreen.boardGrid[i+1][j+1]<=7)){
								markGrid[i+1][j+1]= 1;
								counter++;
							}

						}catch(Exception e){

						}
					}
				}
			}
			//If the count is more than 0 and is also greater than the previous count, the connection search continues.
			if(counter > 0 && counter>matchCount) {
				searching = true;
			}else if(matchCount == counter) {
				searching = false;
			}
			//matchCount keeps this pass's count for comparison in the next pass
			matchCount = counter;

		}
		// Recounts the distinct marked cells. This includes the start cell even when it holds no
		// tile.
		matchCount = 0;
		//Count the cells marked in markGrid
		for(int i = 0; i< TileMatcher.gridRows; i++){
			for(int j = 0; j< TileMatcher.gridColumns; j++){
				if(markGrid[i][j] == 1)matchCount++;
			}}
		if(matchCount > 1){
			for(int i = 0; i<candidateRows.size(); i++){
				// A group touching row 0 sets reachedTop. This method never resets it, and while
				// it stays true nothing is cleared.
				if(candidateRows.get(i) == 0) {
					reachedTop = true;
					candidateRows.clear();
				}
			}
			for(int i = 0; i< TileMatcher.gridRows; i++){
				for(int j = 0; j< TileMatcher.gridColumns; j++){
					if(markGrid[i][j]==1 && !reachedTop) {
						// The value is captured before the cell is overwritten with 99.
						currentTile = new FallingBubble(i,j,PlayScreen.boardGrid[i][j]);
						clearedTiles.add(currentTile);

						//Sets boardGrid[i][j] to 99, which means it has been eliminated
						PlayScreen.boardGrid[i][j]=99;
						PlayScreen.spritesVisible = true;
						candidateRows.clear();
					}
				}
			}
		}
		//Handles single tile target kill
		if(matchCount == 1) {
			for(int i = 0; i< TileMatcher.gridRows; i++){
				for(int j = 0; j< TileMatcher.gridColumns; j++){
					if(markGrid[i][j]==1 && !reachedTop) {
						currentTile = new FallingBubble(i, j, PlayScreen.boardGrid[i][j]);
						clearedTiles.add(currentTile);

						//Sets boardGrid[i][j] to 99, which means it has been eliminated
						PlayScreen.boardGrid[i][j] = 99;
						PlayScreen.spritesVisible = true;
						candidateRows.clear();
					}

				}
			}
		}
	}
	}
