/*
 * Runs the pause overlay. draw animates a circle and four buttons (home, retry, sound and music)
 * sliding in from y 800 while the menu is open, and back out while it is closing. handleTouch
 * tests a touch against fixed screen boxes. The two methods share the closing flag: a touch in any
 * close area sets it, and draw then slides everything out and, when done, sets
 * PlayScreen.menuClosed and clears pauseOpen. Button actions change PlayScreen's music, sound,
 * started and restart flags directly.
 */
package app.game.play;

import com.badlogic.gdx.math.Rectangle;

public class PauseMenu {
    private int soundY = 800;
    private int musicY = 800;
    private int retryY = 800;
    private boolean pulseDown;
    private int homeY = 800;
    private int circleSize;
    private int pulse;
    private boolean closing;

    public void handleTouch(float x, float y) {

        // Each button box uses the x and target y that draw slides the button towards, with its
        // size taken from soundOn. The checks are separate ifs, so one touch can act on several
        // boxes.
        Rectangle bounds = new Rectangle(new Rectangle(279.0f, 730.0f, AssetLoader.soundOn.x(), AssetLoader.soundOn.v()));
        if (bounds.contains(x, y)) {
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
        bounds = new Rectangle(308.0f, 660.0f, AssetLoader.soundOn.x(), AssetLoader.soundOn.v());
        if (bounds.contains(x, y)) {
            if (PlayScreen.sfxEnabled) {
                PlayScreen.sfxEnabled = false;
            } else {
                PlayScreen.sfxEnabled = true;
            }
            // The click uses the new sfxEnabled value, so switching effects on clicks and
            // switching them off is silent.
            if (PlayScreen.sfxEnabled) {
                AssetLoader.clickSound.e();
            }
        }
        bounds = new Rectangle(354.0f, 605.0f, AssetLoader.soundOn.x(), AssetLoader.soundOn.v());
        if (bounds.contains(x, y)) {
            PlayScreen.started = true;
            PlayScreen.pauseOpen = false;
            if (PlayScreen.sfxEnabled) {
                AssetLoader.clickSound.e();
            }
        }
        bounds = new Rectangle(415.0f, 570.0f, AssetLoader.soundOn.x(), AssetLoader.soundOn.v());
        if (bounds.contains(x, y)) {
            PlayScreen.restartRequested = true;
            PlayScreen.pauseOpen = false;
            if (PlayScreen.sfxEnabled) {
                AssetLoader.clickSound.e();
            }
        }
        // touches outside the buttons close the menu
        bounds = new Rectangle(0.0f, 0.0f, 480.0f, 530.0f);
        if (bounds.contains(x, y)) {
            this.closing = true;
        }
        // Together the three boxes cover everything below y 530, everything left of x 240, and the
        // top-right area from x 410 and y 675.
        bounds = new Rectangle(0.0f, 0.0f, 240.0f, 800.0f);
        if (bounds.contains(x, y)) {
            this.closing = true;
        }
        bounds = new Rectangle(410.0f, 675.0f, 80.0f, 125.0f);
        if (bounds.contains(x, y)) {
            this.closing = true;
        }
    }

    public void draw(com.badlogic.gdx.graphics.g2d.m batcher) {
        batcher.a(AssetLoader.transparent, 0.0f, 0.0f);
        // Closing moves each button up by 8 per frame and shrinks circleSize by 20, down to a
        // floor of -80.
        if (this.closing) {
            if (this.musicY < 800) {
                this.musicY += 8;
            }
            if (this.soundY < 800) {
                this.soundY += 8;
            }
            if (this.homeY < 800) {
                this.homeY += 8;
            }
            if (this.retryY < 800) {
                this.retryY += 8;
            }
            if (this.circleSize > -80) {
                this.circleSize -= 20;
            }
            // retryY decides when the slide ends: from its open value of 568 it needs 29 frames to
            // pass 797, while the circle turns negative after 15. The values then return to their
            // starting ones, so the next opening begins from y 800 and size 0.
            if (this.circleSize < 0 && this.retryY > 797) {
                PlayScreen.menuClosed = true;
                PlayScreen.pauseOpen = false;
                this.closing = false;
                this.circleSize = 0;
                this.musicY = 800;
                this.soundY = 800;
                this.homeY = 800;
                this.retryY = 800;
            }
        } else if (!this.closing) {
            // Each step stops at the first value at or past its limit, so the buttons rest at 728,
            // 656, 600 and 568 and circleSize at 280.
            if (this.circleSize < 270) {
                this.circleSize += 20;
            }
            if (this.musicY > 730) {
                this.musicY -= 8;
            }
            if (this.soundY > 660) {
                this.soundY -= 8;
            }
            if (this.homeY > 605) {
                this.homeY -= 8;
            }
            if (this.retryY > 570) {
                this.retryY -= 8;
            }
        }
        // With s = circleSize plus half of circle.x(), the x argument is 500 minus half of s. The
        // y argument is 780 minus half of the matching v()-based value. Growing circleSize
        // therefore moves the corner down and left by half the growth.
        batcher.a(AssetLoader.circle, (float) (500 - ((this.circleSize + (AssetLoader.circle.x() / 2)) / 2)), (float) ((750 - ((this.circleSize + (AssetLoader.circle.v() / 2)) / 2)) + 30), (float) (this.circleSize + (AssetLoader.circle.x() / 2)), (float) (this.circleSize + (AssetLoader.circle.v() / 2)));
        if (!this.pulseDown) {
            if (this.pulse < 300) {
                this.pulse = (int) (((float) this.pulse) + 0.2f);
            } else {
                this.pulseDown = true;
            }
        }
        if (this.pulseDown) {
            if (this.pulse > 0) {
                this.pulse = (int) (((float) this.pulse) - 0.2f);
            } else {
                this.pulseDown = false;
            }
        }
        batcher.a(AssetLoader.home, 354.0f, (float) this.homeY);
        batcher.a(AssetLoader.retry, 415.0f, (float) this.retryY);
        // The sound and music icons are chosen from the current flags on every frame, so a toggle
        // shows on the next draw.
        batcher.a(PlayScreen.sfxEnabled ? AssetLoader.soundOn : AssetLoader.soundOff, 308.0f, (float) this.soundY);
        batcher.a(PlayScreen.musicEnabled ? AssetLoader.musicOn : AssetLoader.musicOff, 279.0f, (float) this.musicY);
    }
}
