/*
 * Draws and animates the title screen and handles touches on it. onTouch opens the level map from
 * the play box while the menu is closed, and toggles the static menuOpen flag from the top-right
 * box. While the menu is open, onTouch also flips PlayScreen's music and sound flags or requests a
 * share. render draws fixed layers, then advances several back-and-forth counters by fixed steps
 * per call, so their speed follows the call rate; deltaTime is passed only to the particle effect.
 * The side buttons and the circle keep their positions in fields between calls and slide in or out
 * with menuOpen.
 */
package app.game.play;

import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.math.Rectangle;

public class StartMenu {
    /**
     * Because the flag is static, the open state is shared by every StartMenu and is kept when a
     * new one is built.
     */
    public static boolean menuOpen = false;
    private float offsetX;
    private boolean offsetReversing;
    private float cloud1X;
    private boolean slideBack;
    private float wobble;
    private boolean bobUp;
    private float spin;
    private boolean spinning;
    private com.badlogic.gdx.graphics.g2d.g particles;
    private boolean particleRunning;
    private int particleProgress;
    private boolean bubbleCycling;
    private int bubbleOffset;
    private boolean smallBubbleCycling;
    private int smallBubbleOffset;
    private int logoOffset;
    private int shareX = 480;
    private int soundX = 480;
    private int musicX = 480;
    private int shareY = 0;
    private int musicY = 0;
    private GameScreen game;


    /**
     * Loads the effect and image paths through b.a.a.g.e.b, then places the effect at (200, 450)
     * before calling p(). render skips it only while it is null.
     */
    private void initParticles() {
        this.particles = new com.badlogic.gdx.graphics.g2d.g();
        this.particles.a(b.a.a.g.e.b("par/backgroundchamak.p"), b.a.a.g.e.b("par/images"));
        this.particles.a(200.0f, 450.0f);
        this.particles.p();
    }

    public StartMenu(GameScreen game) {
        new ExitDialog();
        this.cloud1X = 280.0f;
        this.game = game;
        initParticles();
    }

    /**
     * The play box is active only while the menu is closed. It clears PlayScreen.started and
     * reset, then passes a new LevelMapScreen that shares this game to the object returned by
     * b.a.a.g.a.l().
     */
    public void onTouch(float x, float y) {
        Rectangle playBounds;
        if (!menuOpen) {
            playBounds = new Rectangle(150.0f, 290.0f, 200.0f, 110.0f);
            if (playBounds.contains(x, y)) {
                if (PlayScreen.sfxEnabled) {
                    AssetLoader.clickSound.e();
                }
                PlayScreen.started = false;
                PlayScreen.reset = false;
                ((b.a.a.f) b.a.a.g.a.l()).a(new LevelMapScreen(game));
            }
            Rectangle mapBounds = new Rectangle(0.0f, 735.0f, 65.0f, 65.0f);
            mapBounds.contains(x, y);
        }
        // The toggle runs before the menu-open checks, so the touch that opens the menu is also
        // tested against the music and sound boxes in the same call. Only the strip x 390-395, y
        // 85-90 overlaps the music box.
        Rectangle menuBounds = new Rectangle(390.0f, 0.0f, 90.0f, 90.0f);
        if (menuBounds.contains(x, y)) {
            if (PlayScreen.sfxEnabled) {
                AssetLoader.clickSound.e();
            }
            if (menuOpen) {
                menuOpen = false;
            } else {
                menuOpen = true;
            }
        }
        if (menuOpen) {
            // Turning music off calls a(false) and then a() on musicMain; turning it on calls
            // a(true) and then e(). The click comes after the toggle.
            Rectangle musicBounds = new Rectangle(new Rectangle(345.0f, 85.0f, 50.0f, 50.0f));
            if (musicBounds.contains(x, y)) {
                if (PlayScreen.musicEnabled) {
                    PlayScreen.musicEnabled = false;
                   AssetLoader.musicMain.a(false);
                    AssetLoader.musicMain.a();
                } else {
                    PlayScreen.musicEnabled = true;
                    AssetLoader.musicMain.a(true);
                    AssetLoader.musicMain.e();
                }
                if (PlayScreen.sfxEnabled) {
                    AssetLoader.clickSound.e();
                }
            }
            // The click check follows the flip, so turning sound off is silent and turning it on
            // clicks.
            Rectangle soundBounds = new Rectangle(320.0f, 10.0f, 55.0f, 55.0f);
            if (soundBounds.contains(x, y)) {
                if (PlayScreen.sfxEnabled) {
                    PlayScreen.sfxEnabled = false;
                } else {
                    PlayScreen.sfxEnabled = true;
                }
                if (PlayScreen.sfxEnabled) {
                    AssetLoader.clickSound.e();
                }
            }
        }
        Rectangle shareBounds = new Rectangle(420.0f, 130.0f, 55.0f, 55.0f);
        // The share button is on screen only while the menu is open. With sound enabled, the click
        // plays both before and after requestShare.
        if (menuOpen && shareBounds.contains(x, y)) {
            if (PlayScreen.sfxEnabled) {
                AssetLoader.clickSound.e();
            }
            GameScreen.requestShare();
            if (PlayScreen.sfxEnabled) {
                AssetLoader.clickSound.e();
            }
        }
    }

    /**
     * Layers are drawn in order: background, clouds and title first, then the play button, the
     * menu buttons, the stars and the particles, with the home button last and on top.
     */
    public void render(m spriteBatch, float deltaTime) {
         spriteBatch.a(AssetLoader.bg, 0f, 0f);
        spriteBatch.a(AssetLoader.cloud,offsetX,650);
        spriteBatch.a(AssetLoader.cloud1,cloud1X,730);
        spriteBatch.a(AssetLoader.name, 50, 500);
        // offsetX moves between 0 and 100 by 0.4 per call, about 250 calls each way. cloud1X does
        // the same between 280 and 375, about 238 calls each way.
        if (!offsetReversing) {
            if (offsetX < 100) {
                offsetX += 0.4f;
            } else {
                offsetReversing = true;
            }

        }
        if (offsetReversing) {
            if (offsetX > 0) {
                offsetX -= .4f;
            } else {
                offsetReversing = false;

            }
        }
        if (!slideBack) {
            if (cloud1X < 375) {
                cloud1X += 0.4f;
            } else {
                slideBack = true;
            }
        }
        if (slideBack) {
            if (cloud1X > 280) {
                cloud1X -= 0.4f;
            } else {
                slideBack = false;
            }
        }
        // wobble moves between 0 and 10 by 0.15 per call, about 67 calls each way.
        if (!bobUp) {
            if (wobble < 10.0f) {
                wobble += .15f;
            } else {
                bobUp = true;
            }
        }
        if (bobUp) {
            if (wobble > 0.0f) {
                wobble -= .15f;
            } else {
                bobUp = false;
            }
        }
        if (spinning) {
            if (spin < 100.0f) {
                spin += 10.15f;
            }
        }
        if (!spinning) {
            if (spin > 0.0f) {
                spin -= 1.15f;
            }
        }

        // Width and height shrink by wobble while x and y grow by it, so the button's centre moves
        // by wobble/2. At wobble 10 it sits 5 units off in both x and y, and the button is 10
        // units smaller.
        spriteBatch.a(AssetLoader.play, (240 - AssetLoader.play.x() / 2) + wobble, wobble + 285.7143f, (AssetLoader.play.x() - wobble), (AssetLoader.play.v() - wobble));
        if (menuOpen) {
            spriteBatch.a(AssetLoader.transparent, 0, 0);
            // Each value steps by 10 and stops one step past its bound: shareX 410, musicX 335,
            // shareY 140, musicY 90, soundX 310.
            if (shareX >= 420) {
                shareX -= 10;
            }
            if (musicX >= 345) {
                musicX -= 10;
            }
            if (shareY <= 130) {
                shareY += 10;
            }
            if (musicY <= 85) {
                musicY += 10;
            }
            if (soundX >= 320) {
                soundX -= 10;
            }
            if (logoOffset < 160) {
                logoOffset += 20;
            }
            // The circle's size is circle.x()/2 + logoOffset and its x is 480 minus half that
            // size, so it grows and shrinks about a fixed centre at (480, 30). logoOffset climbs
            // to 160 while the menu is open and falls to -80 while it is closed.
            spriteBatch.a(AssetLoader.circle, 480 - (logoOffset + AssetLoader.circle.x() / 2) / 2, 0 - (logoOffset + AssetLoader.circle.v() / 2) / 2 + 30, AssetLoader.circle.x() / 2 + logoOffset, AssetLoader.circle.v() / 2 + logoOffset);
            spriteBatch.a(AssetLoader.share, shareX, shareY);
            spriteBatch.a(PlayScreen.sfxEnabled ? AssetLoader.soundOn : AssetLoader.soundOff, soundX, 10);
            spriteBatch.a(PlayScreen.musicEnabled ? AssetLoader.musicOn : AssetLoader.musicOff, musicX, musicY);

        }
        // The buttons are still drawn while closed so they slide back out. shareY and musicY end at
        // -10, and shareX, musicX and soundX return to 480.
        if (!menuOpen) {
            if (shareX < 480) {
                shareX += 10;
            }
            if (musicX < 480) {
                musicX += 10;
            }
            if (shareY >= 0) {
                shareY -= 10;
            }
            if (musicY >= 0) {
                musicY -= 10;
            }
            if (soundX < 480) {
                soundX += 10;
            }
            if (logoOffset > -80) {
                logoOffset -= 20;
            }
            spriteBatch.a(AssetLoader.circle, 480 - (logoOffset + AssetLoader.circle.x() / 2) / 2, 0 - (logoOffset + AssetLoader.circle.v() / 2) / 2 + 30, AssetLoader.circle.x() / 2 + logoOffset, AssetLoader.circle.v() / 2 + logoOffset);
            spriteBatch.a(AssetLoader.share, shareX, shareY);
            spriteBatch.a(PlayScreen.sfxEnabled ? AssetLoader.soundOn : AssetLoader.soundOff, soundX, 10);
            spriteBatch.a(PlayScreen.musicEnabled ? AssetLoader.musicOn : AssetLoader.musicOff, musicX, musicY);
        }
        // bubbleOffset moves between 0 and 50 by 1. smallBubbleOffset advances only during the big
        // bubble's falling half, rising by 1 and falling by 2 between 0 and 30, so it lands
        // exactly on both bounds.
        if (!bubbleCycling) {
            if (bubbleOffset < 50) {
                bubbleOffset += 1;
            } else {
                bubbleCycling = true;
            }
        }
        if (bubbleCycling) {
            if (bubbleOffset > 0) {
                bubbleOffset -= 1;
            } else {
                bubbleCycling = false;
            }
            if (!smallBubbleCycling) {
                if (smallBubbleOffset < 30) {
                    smallBubbleOffset += 1;
                } else {
                    smallBubbleCycling = true;
                }
            }
            if (smallBubbleCycling) {
                if (smallBubbleOffset > 0) {
                    smallBubbleOffset -= 2;
                } else {
                    smallBubbleCycling = false;
                }
            }

        }
        // Each star is sized from star.x()/2 or star.v()/2 plus its offset and placed at a fixed
        // point minus half that size, so it pulses in place. For example, the first star pulses
        // about (110, 675).
        spriteBatch.a(AssetLoader.star, 110 - (bubbleOffset + AssetLoader.star.x() / 2) / 2, 645 - (bubbleOffset + AssetLoader.star.v() / 2) / 2 + 30, AssetLoader.star.x() / 2 + bubbleOffset, AssetLoader.star.v() / 2 + bubbleOffset);
        spriteBatch.a(AssetLoader.star, 250 - (bubbleOffset + AssetLoader.star.x() / 2) / 2, 200 - (bubbleOffset + AssetLoader.star.v() / 2) / 2 + 30, AssetLoader.star.x() / 2 + bubbleOffset, AssetLoader.star.v() / 2 + bubbleOffset);
        spriteBatch.a(AssetLoader.star, 190 - (smallBubbleOffset + AssetLoader.star.x() / 2) / 2, 170 - (smallBubbleOffset + AssetLoader.star.v() / 2) / 2 + 30, AssetLoader.star.x() / 2 + smallBubbleOffset, AssetLoader.star.v() / 2 + smallBubbleOffset);
        spriteBatch.a(AssetLoader.star, 150 - (bubbleOffset + AssetLoader.star.x() / 2) / 2, 180 - (bubbleOffset + AssetLoader.star.v() / 2) / 2 + 30, AssetLoader.star.x() / 2 + bubbleOffset, AssetLoader.star.v() / 2 + bubbleOffset);
        spriteBatch.a(AssetLoader.star, 340 - (smallBubbleOffset + AssetLoader.star.x() / 2) / 2, 130 - (smallBubbleOffset + AssetLoader.star.v() / 2) / 2 + 30, AssetLoader.star.x() / 2 + smallBubbleOffset, AssetLoader.star.v() / 2 + smallBubbleOffset);
        spriteBatch.a(AssetLoader.star, 20 - (smallBubbleOffset + AssetLoader.star.x() / 2) / 2, 120 - (smallBubbleOffset + AssetLoader.star.v() / 2) / 2 + 30, AssetLoader.star.x() / 2 + smallBubbleOffset, AssetLoader.star.v() / 2 + smallBubbleOffset);
        // On each call the effect is passed the batch first and then deltaTime.
        if (particles != null){
            particles.a(spriteBatch);
            particles.a(deltaTime);
        }
        if (!particleRunning) {
            if (particleProgress < 300) {
                particleProgress = (int) (particleProgress + 0.2f);
            } else {
                particleRunning = true;
            }
        }
        if (particleRunning) {
            if (particleProgress > 0) {
                particleProgress = (int) (particleProgress - 0.2f);
            } else {
                particleRunning = false;
            }
        }
        // Drawn last, so it lies over every other layer. Its corner at (400, 0) falls inside the
        // menu toggle box at x 390-480, y 0-90.
        spriteBatch.a(AssetLoader.homeButton, 400.0f, 0.0f);

    }
}
