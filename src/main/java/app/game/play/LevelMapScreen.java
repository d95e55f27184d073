package app.game.play;

import com.badlogic.gdx.math.Rectangle;

import java.util.ArrayList;
import java.util.Date;

/**
 * Level selection screen.
 *
 * Displays a vertically scrollable map of levels with locked/unlocked states.
 * Players can tap a level to start gameplay, drag to scroll, or fling to move quickly.
 *
 * Includes visual effects (rain, clouds) and an editor mode for repositioning level nodes.
 */
public class LevelMapScreen implements b.a.a.o {
	/**
	 * Vertical map offset added to every y that is drawn. It stays between -getMaxScroll() and 0,
	 * and a more negative value shows nodes further up the path.
	 */
	private GameScreen game;
	private b.a.a.t.j camera;
	public static float screenHeight;
	public static float screenWidth;
	public static float scrollOffset=0;
	private int touchDownY;
	private float dragY;
	private int touchDownX;
	private float dragX;
	public static ArrayList<Point2> levelNodes;
	private boolean dragging;
	private Date lastTouchDate;
	private float flingSpeed;
	private float scrollSpeed;
	public static boolean scrollingToEnd, scrollingToStart, slowingDown, speedingUp;
	private long touchDownTime, dragTime;
	private int visibleRows = 5;
	private boolean backRequested;
	private boolean editMode = false;
	private boolean nodeGrabbed;
	private int selectedIndex = 0;
	private int animationAngle;
	private int spinAngle;

	private int frameTick;

	private int frameIndex;

	/** Sets up input handling and camera, and initializes level node positions. */
	public LevelMapScreen(GameScreen game) {
		this.game = game;
		// A new list is made on every construction, so positions moved in edit mode last only as
		// long as this list stays in use.
		levelNodes = new ArrayList<Point2>();

		initNodes();
		// The 480 by 800 size matches the constants used in the touch handlers. Changing one
		// without the other misplaces taps.
		screenWidth = 480;
		screenHeight = 800;
		camera = new b.a.a.t.j();
		camera.a(false, screenWidth, screenHeight);
		initEffects();
		setupInput();
	}
	/** Placeholder for drawing a row of stars; currently draws nothing. */
	private void drawStars(com.badlogic.gdx.graphics.g2d.m sb, float x, float y, int numStars) {
		int offsetX = 21*numStars/2;
		for (int i = 1; i <=numStars ; i++) {
		}
	}
	/** Initializes rain and cloud particle effects. */
	private void initEffects(){
		new com.badlogic.gdx.graphics.g2d.g();
		rainEffect= new com.badlogic.gdx.graphics.g2d.g();
		cloudEffect = new com.badlogic.gdx.graphics.g2d.g();
		rainEffect.a(b.a.a.g.e.b("particles/rain.p"), b.a.a.g.e.b("particles"));
		rainEffect.a(150,500);
		rainEffect.p();
		cloudEffect.a(b.a.a.g.e.b("particles/clouds.p"), b.a.a.g.e.b(""));
		cloudEffect.a(100,650);
		cloudEffect.p();
	}
	/** Enables back-key catching and sets whether the back key leaves this screen. */
	private void setBackRequested(boolean value) {
		b.a.a.g.d.b(true);
		backRequested = value;
	}
	/** Defines all level node positions along the winding path. */
	private void initNodes() {
		levelNodes.add(new Point2(117, 90));
		levelNodes.add(new Point2(190, 150));
		levelNodes.add(new Point2(355, 200));
		levelNodes.add(new Point2(365, 270));
		levelNodes.add(new Point2(100, 370));
		levelNodes.add(new Point2(150, 440));
		levelNodes.add(new Point2(250, 470));
		levelNodes.add(new Point2(360, 495));
		levelNodes.add(new Point2(420, 560));
		levelNodes.add(new Point2(320, 600));
		levelNodes.add(new Point2(210, 610));
		levelNodes.add(new Point2(100, 640));
		levelNodes.add(new Point2(70, 710));
		levelNodes.add(new Point2(100, 780));
		levelNodes.add(new Point2(150, 840));
		levelNodes.add(new Point2(230, 870));
		levelNodes.add(new Point2(300, 920));
		levelNodes.add(new Point2(230, 980));
		levelNodes.add(new Point2(150, 1020));
		levelNodes.add(new Point2(50, 1060));
		levelNodes.add(new Point2(90, 1135));
		levelNodes.add(new Point2(180, 1170));
		levelNodes.add(new Point2(280, 1180));
		levelNodes.add(new Point2(380, 1200));
		levelNodes.add(new Point2(420, 1270));
		levelNodes.add(new Point2(280, 1280));
		levelNodes.add(new Point2(160, 1300));
		levelNodes.add(new Point2(80, 1340));
		levelNodes.add(new Point2(120, 1410));
		levelNodes.add(new Point2(220, 1450));
		levelNodes.add(new Point2(320, 1470));
		levelNodes.add(new Point2(305, 1550));
		levelNodes.add(new Point2(200, 1570));
		levelNodes.add(new Point2(100, 1600));
		levelNodes.add(new Point2(50, 1680));
		levelNodes.add(new Point2(150, 1730));
		levelNodes.add(new Point2(380, 1780));
		levelNodes.add(new Point2(420, 1850));
		levelNodes.add(new Point2(330, 1900));
		levelNodes.add(new Point2(200, 1970));
		levelNodes.add(new Point2(80, 1980));
		levelNodes.add(new Point2(130, 2070));
		levelNodes.add(new Point2(230, 2120));
		levelNodes.add(new Point2(350, 2160));
		levelNodes.add(new Point2(410, 2250));
		levelNodes.add(new Point2(290, 2300));
		levelNodes.add(new Point2(160, 2310));
		levelNodes.add(new Point2(90, 2370));
		levelNodes.add(new Point2(120, 2460));
		levelNodes.add(new Point2(210, 2530));
		levelNodes.add(new Point2(325, 2560));
		levelNodes.add(new Point2(380, 2630));
		levelNodes.add(new Point2(280, 2650));
		levelNodes.add(new Point2(160, 2680));
		levelNodes.add(new Point2(105, 2740));
		levelNodes.add(new Point2(175, 2830));
		levelNodes.add(new Point2(280, 2850));
		levelNodes.add(new Point2(390, 2870));
		levelNodes.add(new Point2(380, 2950));
		levelNodes.add(new Point2(280, 2970));
		levelNodes.add(new Point2(180, 3000));
		levelNodes.add(new Point2(80, 3050));
		levelNodes.add(new Point2(70, 3140));
		levelNodes.add(new Point2(85, 3230));
		levelNodes.add(new Point2(135, 3310));
		levelNodes.add(new Point2(220, 3365));
		levelNodes.add(new Point2(315, 3400));
		levelNodes.add(new Point2(380, 3450));
		levelNodes.add(new Point2(260, 3490));
		levelNodes.add(new Point2(160, 3500));
		levelNodes.add(new Point2(95, 3580));
		levelNodes.add(new Point2(130, 3660));
		levelNodes.add(new Point2(280, 3685));
		levelNodes.add(new Point2(370, 3710));
		levelNodes.add(new Point2(380, 3780));
	}
	private com.badlogic.gdx.graphics.g2d.g cloudEffect;
	private com.badlogic.gdx.graphics.g2d.g rainEffect;
	/** Slices a sprite sheet region into a horizontal frame at the given index. */
	com.badlogic.gdx.graphics.g2d.o frameRegion(com.badlogic.gdx.graphics.g2d.o region, int frameIndex, int frameWidth, int frameHeight){
		// Frames are read left to right along one row starting at y 0. For example, index 2 at
		// width 64 starts at x 128.
		return new com.badlogic.gdx.graphics.g2d.o(region, frameWidth*frameIndex, 0, frameWidth, frameHeight);
	}
	/** Screen callback; does nothing. */
	@Override
	public void a() {
	}
	/** Clears the screen, draws the level map, handles scrolling physics, and effects. */
	@Override
	public void a(float delta) {
		// Clears the screen with a black background (16384 is the color buffer bit)
		b.a.a.g.g.a(0, 0, 0, 1);
		b.a.a.g.g.s(16384);

		camera.a();
		game.hudBatch.a(camera.f);
		game.hudBatch.a();
		int horizontalOffset = 0;
		// Draws the background

		game.hudBatch.a(AssetLoader.bg1,0 , 0);
		animationAngle++;
		// Keeps animationAngle within 0 to 360.
		if (animationAngle==361) animationAngle=0;

		for (int i = 0; i <5 ; i++) {
			game.hudBatch.a(AssetLoader.backgrounds[i],horizontalOffset, (i * screenHeight)+scrollOffset,screenWidth,screenHeight);
		}
		spinAngle+=5;
		com.badlogic.gdx.graphics.g2d.o rotateRegion= AssetLoader.rotationRegion;
		// GameScreen.level is 1-based, so it must lie between 1 and levelNodes.size() for this
		// lookup and the boss lookup below.
		game.hudBatch.a(rotateRegion, levelNodes.get(GameScreen.level-1).x-50, scrollOffset+levelNodes.get(GameScreen.level-1).y-50,50,50,100,100,1,1,spinAngle);
		// The frame advances every 5 rendered frames and cycles through indices 0 to 5. Resetting
		// frameTick keeps it from growing without bound.
		frameTick++;
		if (frameTick%5==0) frameIndex++;
		if (frameIndex>=6) {frameIndex=0;frameTick=0;}
		// Draw nodes
		for (int i = 0; i < levelNodes.size(); i++) {
			// Only nodes below the current level index are unlocked and labelled.
			if (i<GameScreen.level){
				game.hudBatch.a(AssetLoader.unlock,
						levelNodes.get(i).x-AssetLoader.unlock.x()/2, scrollOffset+levelNodes.get(i).y-AssetLoader.unlock.v()/2,90,60);
				if (i < GameScreen.level)
					drawStars(game.hudBatch,levelNodes.get(i).x-20, scrollOffset+levelNodes.get(i).y, GameScreen.slotData[i]);
				// Labels are drawn one digit at a time. For example, i = 14 draws "1" at x-10 and
				// "5" at x+5. From i = 99 on, no label is drawn.
				if(i < 9)
					AssetLoader.goldFont22.a(game.hudBatch, ""+(i+1),
							levelNodes.get(i).x-3, scrollOffset+levelNodes.get(i).y+19);
				else if (i >=9 && i < 99) {
					AssetLoader.goldFont22.a(game.hudBatch, ""+((i+1)/10),
							levelNodes.get(i).x - 10, scrollOffset + levelNodes.get(i).y + 19);
					AssetLoader.goldFont22.a(game.hudBatch, ""+((i+1)%10),
							levelNodes.get(i).x + 5, scrollOffset + levelNodes.get(i).y + 19);
				}
			}
			else game.hudBatch.a(AssetLoader.lock,
					levelNodes.get(i).x-AssetLoader.lock.x()/2, scrollOffset+levelNodes.get(i).y-AssetLoader.lock.v()/2,90,60);
		}
		// frameIndex reaches 5, so the boss sheet must be at least 6 × 64 = 384 px wide.
		game.hudBatch.a(frameRegion(AssetLoader.bossRegion, frameIndex, 64, 64), levelNodes.get(GameScreen.level-1).x-30, scrollOffset+levelNodes.get(GameScreen.level-1).y+30);
		if (rainEffect!=null) {
			rainEffect.a(game.hudBatch);
			rainEffect.a(delta);
		}
		if (cloudEffect!=null) {
			cloudEffect.a(game.hudBatch);
			cloudEffect.a(delta);
		}
		if (editMode)
			AssetLoader.goldFont22.a(game.hudBatch, ""+selectedIndex,240,735);

		game.hudBatch.b();
		// Key code 4 is the back key
		if (backRequested && b.a.a.g.d.a(4)) {
			PlayScreen.backPending = true;
			PlayScreen.dragging = false;
			PlayScreen.started = true;
			game.a(new PlayScreen(game));
		}

		// Scrolling and flinging logic
		if (scrollingToEnd){
			// Makes the camera keep scrolling for a while even when touch is up
			if(speedingUp) scrollSpeed+=screenHeight*0.00125;
			// Each frame the speed changes by 800 × 0.00125 = 1, and the map moves 2 × speed px.
			// With flingSpeed 20, speed climbs to 21 and then falls back to 0, for a total of 882
			// px.
			if(slowingDown) scrollSpeed-=screenHeight*0.00125;
			// Passing flingSpeed flips from speeding up to slowing down, so the motion ramps up
			// and then eases to rest.
			if(scrollSpeed>flingSpeed) {
				speedingUp = false;
				slowingDown = true;
			}
			// Stops the scrolling
			if (scrollSpeed<0){
				slowingDown = false;
				scrollingToEnd = false;
				scrollSpeed = 0;
			}
			// Scrolls the map
			if (scrollOffset > -getMaxScroll())
				scrollOffset -=screenHeight*Math.abs((float)(scrollSpeed*2)/800);
			else scrollOffset = -getMaxScroll();

		}
		// Mirror of the branch above, moving toward offset 0. The test below amounts to
		// scrollOffset < 0, and a step may pass 0 before the next frame pins it there.
		if (scrollingToStart){
			// Makes the camera keep scrolling for a while even when touch is up
			if(speedingUp) scrollSpeed+=screenHeight*0.00125;
			if(slowingDown) scrollSpeed-=screenHeight*0.00125;
			if(scrollSpeed>flingSpeed) {
				speedingUp = false;
				slowingDown = true;
			}
			// Stops the scrolling
			if (scrollSpeed<0){
				slowingDown = false;
				scrollingToStart = false;
				scrollSpeed = 0;
			}
			// Scrolls the map
			if (getMaxScroll()+scrollOffset < getMaxScroll())
				scrollOffset +=screenHeight*Math.abs((float)(scrollSpeed*2)/800);
			else scrollOffset = 0;

		}

	}
	/** Screen callback with width and height; does nothing. */
	@Override
	public void a(int width, int height) {
	}
	/** Screen callback; does nothing. */
	@Override
	public void b() {
	}
	/** Registers the touch/input processor with the input system. */
	public void setupInput() {
		b.a.a.g.d.a(new b.a.a.j() {
			/** Handles drag to scroll the level map with a threshold. */
			@Override
			public boolean a(int screenX, int screenY, int pointer) {
				// Maps raw pixels to the 480 by 800 space with y flipped to grow upward. On a 1080
				// × 1920 display, a touch at (540, 480) becomes (240, 600). Multiplying before
				// dividing keeps integer precision.
				screenX = screenX * 480 / b.a.a.g.b.getWidth();
				screenY = 800 - (screenY * 800 / b.a.a.g.b.getHeight());
				dragX = screenX;
				dragY = screenY;
				// Any move event marks a drag, which blocks editor placement on release. Past 24
				// px (800 × 0.03) of vertical travel from touch-down, each event shifts the map a
				// fixed 7.5 px (800 × 0.009375) with the finger, within the scroll limits.
				dragging = true;
				// Scroll down threshold, limits the scrolling to the maxScroll amount
				if (dragY-touchDownY<-screenHeight*0.03 && scrollOffset > -getMaxScroll()) scrollOffset -=screenHeight*0.009375;
					// Scroll up threshold, limits scrolling to the minScroll amount
				if (dragY-touchDownY>screenHeight*0.03 && getMaxScroll()+scrollOffset < getMaxScroll()) scrollOffset +=screenHeight*0.009375;
				return false;
			}
			/** Records touch down position and handles editor node selection. */
			@Override
			public boolean a(int screenX, int screenY, int pointer, int button) {
				screenX = screenX*480/b.a.a.g.b.getWidth();
				screenY = 800-(screenY*800/b.a.a.g.b.getHeight());
				touchDownX = screenX;
				touchDownY = screenY;

				if (editMode) {

					// The 30 px box at the top-left raises selectedIndex and the one at the
					// top-right lowers it. Both are clamped to valid indices, and any other touch
					// grabs the selected node.
					if ((new Rectangle(0, 800 - 20, 30, 30)).contains(touchDownX, touchDownY)) {
						selectedIndex++;
						if (selectedIndex >= levelNodes.size()) selectedIndex = levelNodes.size() - 1;
					}else if ((new Rectangle(480-20, 800 - 20, 30, 30)).contains(touchDownX, touchDownY)) {
						selectedIndex--;
						if (selectedIndex <= 0) selectedIndex = 0 ;
					}
					else nodeGrabbed = true;
				}
				lastTouchDate = new Date();
				// Zeroing the speed restarts a running fling's ramp from rest. If the fling is
				// already slowing down, the next frame drops it below zero and stops it.
				scrollSpeed = 0;
				touchDownTime = lastTouchDate.getTime();
				// Every touch starts as a tap until a move event or a fling marks it as a drag.
				dragging = false;
				return false;
			}
			/** Returns to the play screen on key code 131. */
			@Override
			public boolean b(int keycode) {
				if(keycode == 131){
					game.a(new PlayScreen(game));
				}
				return super.b(keycode);
			}
			/** Handles touch up: editor node repositioning, fling speed, and level selection by tap. */
			@Override
			public boolean b(int screenX, int screenY, int pointer, int button) {
				screenX = screenX*480/b.a.a.g.b.getWidth();
				screenY = 800-(screenY*800/b.a.a.g.b.getHeight());
				System.out.println("screenX.."+screenX);
				System.out.println("screenY.."+screenY);
				dragX = screenX;
				dragY = screenY;
				if (editMode) {
					if (nodeGrabbed  && !dragging) {
						nodeGrabbed = false;
						// The node's y is stored in map space by removing scrollOffset, so the
						// node lands under the finger at the current scroll.
						levelNodes.get(selectedIndex).x = dragX;
						levelNodes.get(selectedIndex).y = -scrollOffset + dragY;
					}

					for (int i = 0; i < levelNodes.size(); i++) {
					}
				}
				lastTouchDate = new Date();
				dragTime = lastTouchDate.getTime();
				// Vertical travel per millisecond, times 10. For example, 200 px in 100 ms gives
				// 20. A touch within one millisecond counts as one.
				flingSpeed = Math.abs( (float)(dragY-touchDownY)/Math.max(1, dragTime-touchDownTime))*10;
				// A net vertical movement within ±5 px (800 × 0.00625) still counts as a tap, even
				// after move events.
				if (dragY-touchDownY<= screenHeight*0.00625 && dragY-touchDownY>= -screenHeight*0.00625)
					dragging = false;
				// When the user scrolls.....
				if (flingSpeed>= screenHeight*0.015625){
					dragging = true;
					// scrols up to end of scroll area and start slowing down
					if (dragY-touchDownY<-screenHeight*0.03) {
						scrollingToEnd = true;
						speedingUp = true;
						scrollingToStart = false;
					}
					// scrols down to start of scroll area and start slowing down
					if (dragY-touchDownY>screenHeight*0.03) {
						scrollingToStart = true;
						scrollingToEnd = false;
						speedingUp = true;
					}
				}
				// This part sets which node is chosen when the user lifts their finger away from the screen
				if (!dragging){
					for (int i = 0; i <levelNodes.size() ; i++) {
						// The hit box is the same 90 × 60 box the unlocked image is drawn in. Only
						// unlocked nodes respond, and never in edit mode.
						if ((new Rectangle(levelNodes.get(i).x-AssetLoader.unlock.x()/2,
								 scrollOffset+levelNodes.get(i).y-AssetLoader.unlock.v()/2,90,60))
								.contains(dragX, dragY) && !editMode && i < GameScreen.level){
							if (PlayScreen.sfxEnabled) {
								AssetLoader.clickSound.d();
								AssetLoader.clickSound.e();
							}
							// PlayScreen.level is 1-based, while i is the 0-based node index.
							PlayScreen.level = i + 1;
							PlayScreen.dragging = false;
							PlayScreen.inLevel = true;
							PlayScreen.started = false;
							PlayScreen.restartRequested = true;
							game.a(new PlayScreen(game));
						}

					}
				}

				return false;
			}
		});
	}

	/** Calculates the maximum scroll offset based on visible rows and screen height. */
	public float getMaxScroll() {
		// With 5 rows of 800 px this is 3200, which leaves the top background panel in view at
		// full scroll.
		return (visibleRows - 1) * screenHeight;
	}
	/** Screen callback; enables the back key handling. */
	@Override
	public void l() {
		setBackRequested(true);
	}
	/** Screen callback; does nothing. */
	@Override
	public void m() {

	}

}
