/*
 * Runs one bubble-shooter screen. Each call to a(float) either draws the start menu or, inside a
 * level, draws the staggered bubble grid, moves the fired bubble, snaps it into a cell, triggers
 * matching, lowers the board every sixth shot and decides win or fail. Most state sits in static
 * fields shared with the overlays and helpers, which set flags such as restartRequested or
 * extraShot that this class reads on the next frame or touch. The handler installed by setupInput
 * aims the arrow, fires a Bouncer, swaps the current and next colours and opens pause. drawGame
 * indexes boardGrid and fallenGrid, so both must be allocated before the first in-level frame.
 */
package app.game.play;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.Random;

public class PlayScreen implements b.a.a.o {

	/**
	 * Flips on every colour swap.
	 */
	protected static boolean soundToggled;
	private float animTime = 0;
	/**
	 * aimEnabled gates both aiming and firing and turns on when the banner passes x 100. shotFired
	 * hides the bubble at the shooter and blocks another shot; in this class only restart clears
	 * it.
	 */
	public static boolean spritesVisible, aimEnabled = false, shotFired, dragging, backPending;
	public static ArrayList<SparkEffect> sprites = new ArrayList<SparkEffect>();
	/**
	 * pieceX and pieceY are scratch draw positions rewritten for every cell. shooterX and shooterY
	 * are where the current bubble sits and where the Bezier paths end.
	 */
	public static int pieceX, pieceY, nextIndex, shooterX = 223, shooterY = 93, nextBubbleType, currentBubbleType;
	private int currentIndex;
	// 99 marks an empty cell
	public static int[][] boardGrid, bubbleGrid, fallenGrid;
	/**
	 * Number of grid rows; a value of 13 or 14 moves the danger line through pieceOffsetY.
	 */
	static int rowCount;
	private LevelFailedPanel failedPanel = new LevelFailedPanel();
	private PauseMenu pauseMenu = new PauseMenu();
	private ExitDialog exitDialog = new ExitDialog();
	private LevelCompletePanel completePanel = new LevelCompletePanel();
	private b.a.a.t.j camera;
	static LevelLoader levelLoader = new LevelLoader();
	public static Random random = new Random();
	public static ArrayList<com.badlogic.gdx.graphics.g2d.g> particles = new ArrayList<com.badlogic.gdx.graphics.g2d.g>();
	/**
	 * pieceOffsetY is subtracted when the line is drawn, so -144 for 13 rows draws it 144 px
	 * higher.
	 */
	public static int pieceOffsetY, finalShots;
	public static boolean pauseOpen = false, extraShot = false, inLevel = false, restartRequested = false, failed = false, won = false,
			exitDialogOpen = false, sfxEnabled = false, musicEnabled = false;
	// Written by the overlays; the restart itself goes through restartRequested.
	public static boolean reset, menuClosed;
	public static int lastScore;
	// Size of the flying bubble that Bouncer's right wall is measured with.
	public static int ballSize = 40;

	private StartMenu startMenu;
	/**
	 * Starts at -735 and grows by 20 each frame until it passes zero, so the board slides in from
	 * below.
	 */
	public static int boardOffsetY = -735;
	private boolean landing, landed;

	static int level = 1, columns = 10;
	/**
	 * Bottom edge of the grid; each descent lowers it one pixel per frame.
	 */
	public static int boardLeft = 0, boardTop = 190;
	public static int bubbleSize = 48, shootCount = 0;
	/**
	 * blocks and floatingBlocks hold the two swap animations, and wallBlocks holds the refill
	 * animation queued after a landing; the next-bubble preview is drawn only while all are empty.
	 */
	public static ArrayList<SwapMover> blocks = new ArrayList<SwapMover>();
	public static ArrayList<SwapMover> floatingBlocks = new ArrayList<SwapMover>();
	/**
	 * Control points are rebuilt before each mover is created, so a mover is built from the latest
	 * values.
	 */
	static Vector2 bezierStart, bezierCtrl1, bezierCtrl2, bezierEnd;
	static Vector2 swapStart, swapCtrl1, swapCtrl2, swapEnd;
	static ArrayList<FallingBubble> fallingBubbles = new ArrayList<FallingBubble>();
	private Vector2 touchPoint, shotTarget;
	Bouncer shot;
	public static ArrayList<BezierMover> wallBlocks = new ArrayList<BezierMover>();
	ColorCollector shooter = new ColorCollector();
	private int swapColor;
	public static boolean started = false;
	public static int bannerX = -550;
	/**
	 * bannerFrames counts frames the banner has rested; elapsedTicks and spawnTicks count frames
	 * since the win.
	 */
	private int bannerFrames, elapsedTicks, spawnTicks;
	private boolean bannerShown = false;
	/**
	 * Number of finished descents; each one moves the checked danger row one row up.
	 */
	private int dropRows = 0;
	private boolean dangerReached, nearBottom;
	GameScreen game;
	/**
	 * Cell under the flying bubble, recomputed each frame from its position.
	 */
	private int snapCol, snapRow;
	MatchFinder shotTracker;
	TileMatcher grid;
	/**
	 * True while the flying bubble crosses an empty cell; it blocks aiming and firing.
	 */
	private boolean shotInFlight;
	private boolean shotBouncing = false;
	/**
	 * Counts frames spent over empty cells in one shot, so the connect sound plays only on the
	 * first.
	 */
	private int hitCount;
	/**
	 * Last empty cell the bubble crossed; a landing writes the colour here, not into the occupied
	 * cell that stopped it.
	 */
	private int targetRow, targetCol;
	private boolean shotLeft;
	com.badlogic.gdx.graphics.g2d.g particleEffect;
	private int rowIndex;
	private int spinTicks;
	private boolean dropStarted;
	/**
	 * Cell whose emptiness clears nearBottom; both start at 0, so [0][0] is checked until a
	 * warning cell is found.
	 */
	private int warnRow, warnCol;
	/**
	 * Arrow direction in degrees, folded into 0 to 180 by the touch handlers.
	 */
	private float angle;
	private int bannerTicks;

	/**
	 * Keeps GameScreen.level at least as high as level once level moves past it.
	 */
	public static void advanceLevel() {
		level++;
		if (level > GameScreen.level) {
			GameScreen.level++;
		}
	}

	public PlayScreen(final GameScreen game) {
		new com.badlogic.gdx.graphics.g2d.c();
		new ArrayList<>();
		this.game = game;
		camera = new b.a.a.t.j();
		camera.a(false, 480, 800);

		// started makes a(float) draw the start menu instead of the level.
		if (!PlayScreen.inLevel) {
			started = true;
		}

		if (musicEnabled) {
			AssetLoader.musicMain.a(true);
			AssetLoader.musicMain.e();
		}

		setupInput();
		clickArea = new Rectangle();
		startMenu = new StartMenu(game);

		new b.a.a.t.m("arrow.png").c();
		arrow = new com.badlogic.gdx.graphics.g2d.l(AssetLoader.arrow);
		new com.badlogic.gdx.graphics.g2d.l(AssetLoader.ring);
		new com.badlogic.gdx.graphics.g2d.l(AssetLoader.arrow0);
		new com.badlogic.gdx.graphics.g2d.l(AssetLoader.arrow1);
		rotateSight = new com.badlogic.gdx.graphics.g2d.l(AssetLoader.rotate);
		new com.badlogic.gdx.graphics.g2d.l(AssetLoader.direction);

		animation = new com.badlogic.gdx.graphics.g2d.n(b.a.a.g.e.b("yelloanim.atlas"));
		animationFrames = new com.badlogic.gdx.graphics.g2d.a<com.badlogic.gdx.graphics.g2d.o>(1 / 7f, animation.o());
		loadParticles();
	}

	/**
	 * The loop runs once, so a single effect object is loaded and reused for every firework.
	 */
	private void loadParticles() {
		for (int i = 0; i < 1; i++) {
			particleEffect = new com.badlogic.gdx.graphics.g2d.g();
			particleEffect.a(b.a.a.g.e.b("par/salut12.p"), b.a.a.g.e.b("par/images"));
		}
	}

	// cuts frame number index out of a horizontal strip of equally sized frames
	com.badlogic.gdx.graphics.g2d.o frameRegion(com.badlogic.gdx.graphics.g2d.o region, int index, int width, int height) {
		return new com.badlogic.gdx.graphics.g2d.o(region, width * index, 0, width, height);
	}

	@Override
	public void a() {
		AssetLoader.musicMain.a(false);
		AssetLoader.musicMain.a();
	}

	@Override
	public void a(float deltaTime2) {
		b.a.a.g.g.a(0, 0, 0, 10);
		b.a.a.g.g.s(16384);
		camera.a();
		game.batch.a(camera.f);
		game.batch.a();
		if (started) {
			startMenu.render(game.batch, deltaTime2);
			if (exitDialogOpen) {
				exitDialog.render(game.batch);
			}
		} else if (inLevel) {
			if (restartRequested) {
				restartRequested = false;
				restart();
			}
			drawGame(game.batch, deltaTime2);
			if (pauseOpen) {
				pauseMenu.draw(game.batch);
			}
			if (failed) {
				failedPanel.render(game.batch);
			}
			if (won) {
				// elapsedTicks counts frames since the win, so the complete sound plays only on
				// the first.
				elapsedTicks++;
				spawnTicks++;
				if (sfxEnabled && elapsedTicks == 1) {
					AssetLoader.completeSound.e();
				}
				// spawnTicks resets at 61, so each cycle fires at tick 37 and tick 61; 74 is never
				// reached.
				if (spawnTicks % 37 == 0) {
					for (int i = 0; i < 1; i++) {
						// Positions fall in x 50 to 399 and y 100 to 699.
						particleEffect.a(random.nextInt(350) + 50, random.nextInt(600) + 100);
						particleEffect.p();
						// Only one effect object exists, so the list holds it at most once.
						if (!particles.contains(particleEffect)) particles.add(particleEffect);
					}
				}

				if (spawnTicks % 61 == 0) {
					for (int i = 0; i < 1; i++) {
						particleEffect.a(random.nextInt(350) + 50, random.nextInt(600) + 100);
						particleEffect.p();
						if (!particles.contains(particleEffect)) particles.add(particleEffect);

					}
					spawnTicks = 0;
				}
				if (particles.size() > 0) {
					for (int i = 0; i < particles.size(); i++) {
						if (!particles.get(i).o()) {
							particles.get(i).a(game.batch);
							particles.get(i).a(deltaTime2);
						} else if (particles.get(i).o()) {
							particles.remove(i);
						}
					}
				}

				completePanel.render(game.batch);
			}
		}

		game.batch.b();
	}

	@Override
	public void a(int width, int height) {
	}

	public void drawGame(com.badlogic.gdx.graphics.g2d.m batch, float deltaTime) {
		batch.a(AssetLoader.bg, 0, 0);

		// frameIndex steps every 5 ticks and wraps after 6 frames, a 30-tick cycle.
		batch.a(frameRegion(AssetLoader.bossRegion, frameIndex, 64, 64), 0, 100);
		tickCount++;
		if (tickCount % 5 == 0) {
			frameIndex++;
		}
		if (frameIndex >= 6) {
			frameIndex = 0;
			tickCount = 0;
		}
		if (rowCount == 13) {
			pieceOffsetY = -144;
		} else if (rowCount == 14) {
			pieceOffsetY = -192;
		}
		// the board slides in until its offset reaches zero
		if (boardOffsetY <= 0) {
			boardOffsetY += 20;
			if (boardOffsetY >= -1) {
				bannerShown = true;
			}
		}
		if (!won & !failed) {
			batch.a(AssetLoader.line, 0, boardTop - pieceOffsetY + 480 + boardOffsetY);
		}
		// Rotation in degrees for the sight, wrapping after 360.
		spinTicks++;
		if (spinTicks > 360) {
			spinTicks = 0;
		}
		rotateSight.b(130, 90);
		rotateSight.a(spinTicks);
		rotateSight.a(batch);

		// every sixth shot the board moves down by one row
		if (shootCount % 6 == 0 && shootCount != 0 && !descentDone) {
			descendTicks++;
			if (descendTicks < 47) {
				boardTop -= 1;
			} else if (descendTicks > 48) {
				descendTicks = 0;
				descentDone = true;
				dropRows++;
			}
		}
		this.clickArea = new Rectangle(boardLeft, boardTop, (columns * bubbleSize), rowCount * bubbleSize);
		// Row i is drawn at rowIndex rowCount-1-i, so row 0 is at the top. Odd rows are shifted 24
		// px, half a bubble. Only values 0 to 7 are drawn; 99 and any other value leave the cell
		// blank.
		for (int i = 0; i < rowCount; i++) {
			for (int j = 0; j < columns; j++) {
				if (i % 2 == 0) {
					rowIndex = rowCount - 1 - i;
					pieceX = boardLeft + j * bubbleSize;
					pieceY = boardTop + boardOffsetY + (rowIndex * bubbleSize);
				} else {
					rowIndex = rowCount - 1 - i;
					pieceX = boardLeft + 24 + j * bubbleSize;
					pieceY = boardTop + boardOffsetY + (rowIndex * bubbleSize);
				}
				b.a.a.t.m bubbleImg;
				if (boardGrid[i][j] == 0) {
					bubbleImg = AssetLoader.bubbles[0];
					batch.a(bubbleImg, pieceX, pieceY);
				} else if (boardGrid[i][j] == 1) {
					bubbleImg = AssetLoader.bubbles[1];
					batch.a(bubbleImg, pieceX, pieceY);
				} else if (boardGrid[i][j] == 2) {
					bubbleImg = AssetLoader.bubbles[2];
					batch.a(bubbleImg, pieceX, pieceY);
				} else if (boardGrid[i][j] == 3) {
					bubbleImg = AssetLoader.bubbles[3];
					batch.a(bubbleImg, pieceX, pieceY);
				} else if (boardGrid[i][j] == 4) {
					bubbleImg = AssetLoader.bubbles[4];
					batch.a(bubbleImg, pieceX, pieceY);
				} else if (boardGrid[i][j] == 5) {
					bubbleImg = AssetLoader.bubbles[5];
					batch.a(bubbleImg, pieceX, pieceY);
				} else if (boardGrid[i][j] == 6) {
					bubbleImg = AssetLoader.bubbles[6];
					batch.a(bubbleImg, pieceX, pieceY);
				} else if (boardGrid[i][j] == 7) {
					bubbleImg = AssetLoader.bubbles[7];
					batch.a(bubbleImg, pieceX, pieceY);
				}
			}
		}
		if (wallBlocks.size() == 0 && blocks.size() == 0 && blocks.size() == 0) {
			batch.a(AssetLoader.bubbles[nextBubbleType], 60, 100);
		}

		if (spritesVisible) {
			for (int i = 0; i < sprites.size(); i++) {
				if (sprites.get(i) != null) {
					sprites.get(i).draw(batch, deltaTime);
				}
			}
			for (int i = 0; i < TileMatcher.clearedTiles.size(); i++) {
				if (TileMatcher.clearedTiles.get(i) != null) {
					TileMatcher.clearedTiles.get(i).drawDrop(batch, deltaTime);
				}
			}
		}

		if (shotBouncing) {
			this.clickArea = new Rectangle(boardLeft, boardTop, (columns * bubbleSize), rowCount
					* bubbleSize);
			// clickArea keeps the bubble's y between boardTop and the grid's top, so snapRow falls
			// between -1 and rowCount-2; -1 is clamped to 0.
			if (shot != null && clickArea.contains(shot.position.x, shot.position.y)) {
				// grid cell under the flying bubble
				snapRow = (rowCount - 1)
						- (int) (((shot.position.y + bubbleSize) - boardTop) / bubbleSize);
				if (snapRow < 0)
					snapRow = 0;
				// Even rows add 24 before dividing, picking the nearest column: x 100 gives 124/48
				// = 2. Odd rows are shifted, so column 9 would end at 504 px, past the 480-wide
				// world, and is cut to 8.
				if (snapRow % 2 == 0) {
					snapCol = (int) (((shot.position.x - boardLeft) + 24.0F) / bubbleSize);
				} else {
					snapCol = (int) ((shot.position.x - boardLeft) / bubbleSize);
					if (snapCol == 9) {
						snapCol = 8;
					}
				}

				// An empty cell only updates the target. Hitting an occupied cell places the
				// bubble in the last empty cell crossed and queues the refill mover.
				if (snapCol < columns && boardGrid[snapRow][snapCol] == 99 && !landing) {
					targetRow = snapRow;
					targetCol = snapCol;
					hitCount++;
					if (sfxEnabled && hitCount == 1) {
						AssetLoader.connectSound.e();
					}
					shotInFlight = true;
				} else if (snapCol < columns && boardGrid[snapRow][snapCol] != 99 && !landing) {
					boardGrid[targetRow][targetCol] = currentBubbleType;
					shotInFlight = false;
					bezierStart = new Vector2(60, 100);
					bezierCtrl1 = new Vector2(130, 150);
					bezierCtrl2 = new Vector2(185, 150);
					bezierEnd = new Vector2(shooterX, shooterY);

					BezierMover wallBlock = new BezierMover(bezierStart, bezierCtrl1, bezierCtrl2, bezierEnd);
					wallBlocks.add(wallBlock);
					landed = true;
					landing = true;
					shot = null;
				}

				// Reaching an empty cell in row 0 lands the bubble there.
				if (snapCol < columns && boardGrid[snapRow][snapCol] == 99 && snapRow == 0) {
					boardGrid[targetRow][targetCol] = currentBubbleType;
					shotInFlight = false;
					bezierStart = new Vector2(60, 100);
					bezierCtrl1 = new Vector2(130, 150);
					bezierCtrl2 = new Vector2(185, 150);
					bezierEnd = new Vector2(shooterX, shooterY);

					BezierMover wallBlock = new BezierMover(bezierStart, bezierCtrl1, bezierCtrl2, bezierEnd);
					wallBlocks.add(wallBlock);
					landed = true;
					landing = true;
					shot = null;
				}

				// Runs once per landing because landed is cleared here. Matching starts only when
				// the placed cell holds the shot's colour.
				if (ColorCollector.colors.size() > 0 && landed && boardGrid[targetRow][targetCol] != 99
						&& boardGrid[targetRow][targetCol] == currentBubbleType) {
					shotTracker.floodMatch(currentBubbleType, targetRow, targetCol);
					popping = true;
					landed = false;
					bezierStart = new Vector2(60, 100);
					bezierCtrl1 = new Vector2(130, 150);
					bezierCtrl2 = new Vector2(185, 150);
					bezierEnd = new Vector2(shooterX, shooterY);

					BezierMover wallBlock = new BezierMover(bezierStart, bezierCtrl1, bezierCtrl2, bezierEnd);
					wallBlocks.add(wallBlock);
					shot = null;
					landing = true;
				}
				// Every occupied cell below row 0 is passed to clearConnected, with reachedTop
				// reset before each call.
				if (spritesVisible) {
					for (int i = 1; i < rowCount; i++) {
						for (int j = 0; j < columns; j++) {
							if (boardGrid[i][j] != 99) {

								grid.reachedTop = false;
								grid.clearConnected(i, j, currentBubbleType);
							}
						}
					}
				}
			}
		}
		// popping stays set only while rows 0 to rowCount-2 are empty.
		for (int i = rowCount - 2; i >= 0; i--) {
			for (int j = 0; j < columns; j++) {
				if (boardGrid[i][j] != 99 && popping) {

					popping = false;
				}
			}
		}

		// The danger row is rowCount-dropRows-2: row 8 of a 10-row board at first, row 6 after two
		// descents. Any bubble there sets dangerReached and plays the sound; break leaves only the
		// column loop, and the guard stops further checks.
		if (!dangerReached) {
			for (int i = 0; i < rowCount; i++) {
				for (int j = 0; j < columns; j++) {
					if (!won) {
						if (dropRows <= 25 && !dangerReached
								&& boardGrid[(rowCount - dropRows - 2)][j] != 99) {
							dangerReached = true;
							if (sfxEnabled) {
								AssetLoader.propsSound.e();
							}
							break;
						}
						// After six descents of a 10-row board the warning row lies above row 0.
						if ((rowCount - dropRows - 2) - 2 >= 0 && boardGrid[(rowCount - dropRows - 2) - 2][j] != 99) {
							nearBottom = true;
							warnRow = (rowCount - dropRows - 2) - 2;
							warnCol = j;
						}
						if (boardGrid[warnRow][warnCol] == 99) {
							nearBottom = false;
						}
					}
				}
			}
		}

		// Runs once. Every occupied cell is emptied, and each value 0 to 7 becomes a
		// FallingBubble; other values are emptied without one and stay in fallenGrid.
		if (dangerReached && !dropStarted) {
			for (int i = 0; i < rowCount; i++) {
				for (int j = 0; j < columns; j++) {
					if (i % 2 == 0) {
						rowIndex = rowCount - 1 - i;
						pieceX = boardLeft + j * bubbleSize;
						pieceY = boardTop + boardOffsetY + (rowIndex * bubbleSize);
					} else {
						rowIndex = rowCount - 1 - i;
						pieceX = boardLeft + 24 + j * bubbleSize;
						pieceY = boardTop + boardOffsetY + (rowIndex * bubbleSize);
					}
					if (boardGrid[i][j] != 99) {
						fallenGrid[i][j] = boardGrid[i][j];
						boardGrid[i][j] = 99;
						if (fallenGrid[i][j] == 0) {
							FallingBubble column = new FallingBubble(i, j, 0);
							fallingBubbles.add(column);
							fallenGrid[i][j] = 99;
						} else if (fallenGrid[i][j] == 1) {
							FallingBubble column = new FallingBubble(i, j, 1);
							fallingBubbles.add(column);
							fallenGrid[i][j] = 99;
						} else if (fallenGrid[i][j] == 2) {
							FallingBubble column = new FallingBubble(i, j, 2);
							fallingBubbles.add(column);
							fallenGrid[i][j] = 99;
						} else if (fallenGrid[i][j] == 3) {
							FallingBubble column = new FallingBubble(i, j, 3);
							fallingBubbles.add(column);
							fallenGrid[i][j] = 99;
						} else if (fallenGrid[i][j] == 4) {
							FallingBubble column = new FallingBubble(i, j, 4);
							fallingBubbles.add(column);
							fallenGrid[i][j] = 99;
						} else if (fallenGrid[i][j] == 5) {
							FallingBubble column = new FallingBubble(i, j, 5);
							fallingBubbles.add(column);
							fallenGrid[i][j] = 99;
						} else if (fallenGrid[i][j] == 6) {
							FallingBubble column = new FallingBubble(i, j, 6);
							fallingBubbles.add(column);
							fallenGrid[i][j] = 99;
						} else if (fallenGrid[i][j] == 7) {
							FallingBubble column = new FallingBubble(i, j, 7);
							fallingBubbles.add(column);
							fallenGrid[i][j] = 99;
						}
					}
				}
			}

			if (!dropStarted) {
				if (sfxEnabled) {
					AssetLoader.lostSound.e();
				}
			}
			// Set after the sound, so the lost sound plays only once.
			dropStarted = true;
		}
		if (dropStarted && !won) {
			// failed is set only if at least one piece is falling. Once set, it blocks aiming
			// and shooting and shows failedPanel.
			for (int i = 0; i < fallingBubbles.size(); i++) {
				fallingBubbles.get(i).drawFade(batch, deltaTime);
				failed = true;
			}
		}

		// the level is won once the top row is empty
		if (!failed) {
			// Only columns 0 to 9 are checked, so this matches the whole row only while columns is
			// 10. It is skipped while failed is set, so a board emptied by the drop does not count.
			// finalShots keeps the shot count reached.
			if (boardGrid[0][0] == 99 && boardGrid[0][1] == 99 && boardGrid[0][2] == 99 && boardGrid[0][3] == 99
					&& boardGrid[0][4] == 99 && boardGrid[0][5] == 99 && boardGrid[0][6] == 99 && boardGrid[0][7] == 99
					&& boardGrid[0][8] == 99 && boardGrid[0][9] == 99) {
				won = true;
				finalShots = shootCount;
			}
		}
		// From -550 at 25 per frame the banner reaches 75 on tick 25 and rests there. At
		// bannerFrames 50, tick 74, it moves to 100 and aiming opens; the go sound follows on tick
		// 75, and the banner keeps sliding right.
		if (bannerShown) {
			bannerTicks++;
			if (sfxEnabled && bannerTicks == 1) {
				AssetLoader.readyGoSound.e();
			}
			if (sfxEnabled && bannerTicks == 75) {
				AssetLoader.goSound.e();
			}
			if (bannerX < 70) {
				bannerX += 25;
			}

			if (bannerX >= 69) {
				bannerFrames++;
				if (bannerFrames >= 50) {
					bannerX += 25;

				}
				if (bannerX >= 100 && !spritesVisible) {
					aimEnabled = true;
				}
			}

			batch.a(AssetLoader.go, bannerX, 380);
		}

		// animTime stops growing once dangerReached is set, so the warning animation holds its
		// frame.
		if (nearBottom && !failed) {
			if (!dangerReached) {
				animTime += deltaTime * 1;
			}
			batch.a(animationFrames.a(animTime, true), 0, 242);
		}

		batch.a(AssetLoader.header, 0, 730);
		for (int i = 0; i < wallBlocks.size(); i++) {
			if (wallBlocks.get(i) != null) {
				wallBlocks.get(i).draw(batch);
			}
		}
		for (int i = 0; i < blocks.size(); i++) {
			if (blocks.get(i) != null) {
				blocks.get(i).draw(batch);
			}
		}
		for (int i = 0; i < floatingBlocks.size(); i++) {
			if (floatingBlocks.get(i) != null) {
				floatingBlocks.get(i).drawBack(batch);
			}
		}
		if (!shotFired) {
			batch.a(AssetLoader.bubbles[currentBubbleType], shooterX, shooterY);
		}
		// The flying bubble is advanced before drawing, in the current colour.
		if (shotBouncing && shot != null) {
			shot.update();
			batch.a(AssetLoader.bubbles[currentBubbleType], shot.position.x, shot.position.y);
		}

		arrow.b(198, 100);
		arrow.a(angle);
		arrow.a(batch);

		drawHud();
	}

	@Override
	public void b() {
		if (musicEnabled) {
			AssetLoader.musicMain.a(true);
			AssetLoader.musicMain.e();
		}
	}

	@Override
	public void l() {
	}

	@Override
	public void m() {
	}

	/**
	 * Level 76 wraps to 1, and each load builds a new MatchFinder and TileMatcher.
	 */
	public void loadLevel() {
		if (level == 76) {
			level = 1;
		}
		levelLoader.loadLevel((short) level);
		shotTracker = new MatchFinder();
		grid = new TileMatcher();
	}

	/**
	 * Puts per-level state back to the field start values, so the slide-in, banner and descent all
	 * replay. fallenGrid must have at least rowCount rows of columns cells.
	 */
	public void restart() {
		loadLevel();
		shotFired = false;
		angle = 90;
		particles.clear();
		boardTop = 190;
		boardOffsetY = -735;
		shotInFlight = false;
		TileMatcher.clearedTiles.clear();
		sprites.clear();
		fallingBubbles.clear();
		spritesVisible = false;
		wallBlocks.clear();
		blocks.clear();
		floatingBlocks.clear();
		failed = false;
		won = false;
		TileMatcher.reachedTop = false;
		dropRows = 0;
		elapsedTicks = 0;
		dangerReached = false;
		aimEnabled = false;
		descentDone = false;
		shootCount = 0;
		bannerX = -550;
		bannerFrames = 0;
		bannerShown = false;
		dropStarted = false;
		pieceOffsetY = 0;
		descendTicks = 0;
		bannerTicks = 0;
		animTime = 0;
		nearBottom = false;
		popping = false;
		for (int y = 0; y < rowCount; y++) {
			for (int x = 0; x < columns; x++) {
				fallenGrid[y][x] = 99;
			}
		}

		shooter.collect();
		// collect() fills the colour list first. If the list is empty, the current and next
		// types keep their old values.
		if(ColorCollector.colors.size() !=0) {
			// Both types are drawn independently from the list, so current and next can share a
			// colour.
			nextIndex = (int) (random.nextInt(ColorCollector.colors.size()));
			currentIndex = (int) (random.nextInt(ColorCollector.colors.size()));
			nextBubbleType = ColorCollector.colors.get(nextIndex);
			currentBubbleType = ColorCollector.colors.get(currentIndex);
		}
	}

	public void drawHud() {
		AssetLoader.goldFont45.a(game.batch, "" + level, 220, 785);
		AssetLoader.goldFont23.a(game.batch, "Shoot: " + shootCount, 20, 780);
		// level is 1-based while levelData is indexed from 0.
		AssetLoader.goldFont23.a(game.batch, "Best: " + GameScreen.levelData[level - 1], 310, 780);
	}

	/**
	 * Registers one anonymous handler that maps each touch to the 480x800 world and routes it to
	 * the board or the open overlay.
	 */
	public void setupInput() {
		b.a.a.g.d.a(new b.a.a.j() {
			@Override
			public boolean a(int screenX, int screenY, int pointer) {
				// map screen coordinates to the 480x800 world
				int touchX = (screenX * 480) / b.a.a.g.b.getWidth();
				int touchY = 800 - (screenY * 800) / b.a.a.g.b.getHeight();
				// This area has a fixed bottom of 190 and a height of ten bubbles, whatever
				// boardTop and rowCount are.
				clickArea = new Rectangle(boardLeft, 190, columns
						* AssetLoader.bubbles[0].x(), 10
						* AssetLoader.bubbles[0].v());

				if (clickArea.contains(touchX, touchY) && aimEnabled && !shotInFlight && !won && !failed
						 && !pauseOpen) {

					touchPoint = new Vector2(touchX, touchY);
					angle = (float) Math.toDegrees(Math.atan2(touchPoint.y - arrow.l(), touchPoint.x - arrow.k()));
					if (angle < 0) {
						// atan2 gives -180 to 180, so a negative angle is mirrored into the upper
						// half: -30 becomes 150.
						angle = 180 - (-angle);
					}
				}

				return false;

			}

			@Override
			public boolean a(int screenX, int screenY, int pointer, int button) {
				int touchX = (screenX * 480) / b.a.a.g.b.getWidth();
				int touchY = 800 - (screenY * 800) / b.a.a.g.b.getHeight();
				if (!won && !failed && !pauseOpen) {
					clickArea = new Rectangle(boardLeft, 190, columns
							* AssetLoader.bubbles[0].x(), 10
							* AssetLoader.bubbles[0].v());

					if (clickArea.contains(touchX, touchY)) {
						if (aimEnabled && !shotInFlight) {
							snapCol = 0;
							snapRow = 0;
							landing = false;

							touchPoint = new Vector2(touchX, touchY);
							angle = (float) Math.toDegrees(Math.atan2(touchPoint.y - arrow.l(),
									touchPoint.x - arrow.k()));
							if (angle < 0) {
								angle = 180 - (-angle);
							}
							spritesVisible = false;
						}
						shooter.seenColor7 = false;
						shooter.seenColor6 = false;
						shooter.seenColor5 = false;
						shooter.seenColor4 = false;
						shooter.seenColor3 = false;
						shooter.seenColor2 = false;
						shooter.seenColor1 = false;
						shooter.seenColor0 = false;
					}
				}
				if (exitDialogOpen) {
					exitDialog.onTouch(touchX, touchY);
				} else if (started) {
					startMenu.onTouch(touchX, touchY);
				}
				if (pauseOpen) {
					pauseMenu.handleTouch(touchX, touchY);
				}
				if (failed && fallingBubbles.size() == 0) {
					failedPanel.onTouch(touchX, touchY);
				}
				// extraShot, written by the complete panel, advances the level once per set.
				if (won) {
					completePanel.onTouch(touchX, touchY);
					if (extraShot) {
						extraShot = false;
						advanceLevel();
					}
				}
				return super.a(touchX, touchY, pointer, button);
			}

			@Override
			public boolean b(int keycode) {
				// 4 is the back key
				if (keycode == 4) {
					// The exit dialog opens only from the start menu with its submenu closed;
					// otherwise a pending back press is consumed.
					if (started && !StartMenu.menuOpen && !backPending) {
						exitDialogOpen = true;
						GameScreen.requestAd();
					} else {
						backPending = false;
					}
				}
				return super.b(keycode);
			}

			@Override
			public boolean b(int screenX, int screenY, int pointer, int button) {
				int touchX = (screenX * 480) / b.a.a.g.b.getWidth();
				int touchY = 800 - (screenY * 800) / b.a.a.g.b.getHeight();
				if (!won && !failed && !pauseOpen) {
					clickArea = new Rectangle(boardLeft, 190,
							columns * AssetLoader.bubbles[0].x(), 10
									* AssetLoader.bubbles[0].v());
					if (clickArea.contains(touchX, touchY) && aimEnabled && !shotInFlight && !pauseOpen && !shotFired) {
						touchPoint = new Vector2(touchX, touchY);
						angle = (float) Math.toDegrees(Math.atan2(touchPoint.y - arrow.l(),
								touchPoint.x - arrow.k()));
						if (angle < 0) {
							angle = 180 - (-angle);
						}
						if (touchX < b.a.a.g.b.getWidth() / 2) {
							shotLeft = true;
						} else {
							shotLeft = false;
						}
						shotTarget = new Vector2(touchX, touchY);
						// shotLeft compares the world x with half the device width, not half of
						// 480.
						shot = new Bouncer(shotTarget.x, shotTarget.y, shotLeft);
						landing = false;

						shotBouncing = true;
						hitCount = 0;
						// Clearing descentDone lets the every-sixth-shot descent run again for the
						// new count.
						descentDone = false;
						shootCount++;
						shotFired = true;
					}
					Rectangle changeColor = new Rectangle(130, 100, 60,
							50);

					// swap the current and the next bubble
					if (changeColor.contains(touchX, touchY) && aimEnabled) {
						if (sfxEnabled) {
							AssetLoader.swapSound.e();
						}
						bezierStart = new Vector2(60, 100);
						bezierCtrl1 = new Vector2(130, 150);
						bezierCtrl2 = new Vector2(185, 150);
						bezierEnd = new Vector2(shooterX, shooterY);
						SwapMover wallBlock = new SwapMover(bezierStart, bezierCtrl1, bezierCtrl2, bezierEnd);
						blocks.add(wallBlock);
						swapColor = currentBubbleType;
						currentBubbleType = nextBubbleType;
						nextBubbleType = swapColor;
						swapStart = new Vector2(shooterX, shooterY);
						swapCtrl1 = new Vector2(180, 10);
						swapCtrl2 = new Vector2(120, 10);
						swapEnd = new Vector2(60, 100);
						SwapMover fallingBlock = new SwapMover(swapStart, swapCtrl1, swapCtrl2, swapEnd);
						floatingBlocks.add(fallingBlock);
						if (soundToggled) {
							soundToggled = false;
						} else {
							soundToggled = true;
						}
					}
					// Pause button in the top-right corner; it only sets pauseOpen, and the menu
					// is drawn by a(float).
					Rectangle pauseButton = new Rectangle(420, 740, 60, 60);

					if (pauseButton.contains(touchX, touchY)) {
						if (sfxEnabled) {
							AssetLoader.clickSound.e();
						}
						pauseOpen = true;
					}
				}

				return super.b(touchX, touchY, pointer, button);
			}

		});
	}

	/**
	 * descentDone and descendTicks control the one-row descent; popping is cleared whenever an
	 * upper row still holds a bubble.
	 */
	private boolean descentDone;
	private int descendTicks;
	private boolean popping;
	com.badlogic.gdx.graphics.g2d.l arrow, rotateSight;
	private com.badlogic.gdx.graphics.g2d.a<com.badlogic.gdx.graphics.g2d.o> animationFrames;
	com.badlogic.gdx.graphics.g2d.n animation;
	private int tickCount, frameIndex;
	/**
	 * Reassigned by drawGame and every touch handler, each with its own bounds.
	 */
	Rectangle clickArea;
}
