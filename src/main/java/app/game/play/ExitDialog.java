/*
 * Runs a slide-in confirmation panel with three touch boxes. onTouch records a choice and starts
 * the slide-out, except for the middle box, which acts at once. render moves panelY toward 230 on
 * each call while idle, and back toward 1200 after a choice. The recorded choice is applied only
 * when panelY reaches 1100, so its effect waits until the slide-out finishes.
 */
package app.game.play;

import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.math.Rectangle;

public class ExitDialog {
    private int panelY = 1200;
    private boolean exitPressed;
    private boolean playPressed;
    private boolean transitioning = false;

    public void onTouch(float x, float y) {

        // The three 90×90 boxes share y 240-330 and sit at x 312-402, 89-179 and 200-290, so they
        // never overlap and at most one branch runs per touch.
        Rectangle exitBounds = new Rectangle(312, 240, 90, 90);
        if (exitBounds.contains(x, y)) {
            exitPressed = true;
            transitioning = true;
            if (PlayScreen.sfxEnabled) {
                AssetLoader.clickSound.e();
            }
        } else {
            Rectangle playBounds = new Rectangle(89, 240, 90, 90);
            if (playBounds.contains(x, y)) {
                playPressed = true;
                transitioning = true;
                if (PlayScreen.sfxEnabled) {
                    AssetLoader.clickSound.e();
                }
            } else {
                Rectangle rateBounds = new Rectangle(200, 240, 90, 90);
                if (rateBounds.contains(x, y)) {
                    if (PlayScreen.sfxEnabled) {
                        AssetLoader.clickSound.e();
                    }
                    // opens the store page
                    b.a.a.g.f.a("https://play.google.com/store/apps/details?id=YOUR_APP_ID&hl=en");
                }
            }

        }
    }

    public void render(m spriteBatch) {
        spriteBatch.a(AssetLoader.transparent, 0, 0);
        if (!transitioning) {
            // Starting at 1200 and stepping by 30, the panel takes 33 calls and stops at 210, the
            // first value not above 230.
            if (panelY > 230) {
                panelY -= 30;
            }
            spriteBatch.a(AssetLoader.trans, 0, 0);
            spriteBatch.a(AssetLoader.exit, 70, panelY);
        }
        if (transitioning) {
            if (panelY < 1200) {
                panelY += 30;
            }
            spriteBatch.a(AssetLoader.exit, 70, panelY);
            // Rising from 210 by 30, the thirtieth call reaches 1110 and fires the action.
            // Resetting panelY to 1200 afterwards makes the next opening slide in from the top
            // again.
            if (panelY >= 1100) {
                if (playPressed) {
                    PlayScreen.exitDialogOpen = false;
                    PlayScreen.started = true;
                    GameScreen.saveProgress();
                    GameScreen.loadProgress();
                }
                if (exitPressed) {
                    PlayScreen.exitDialogOpen = false;
                    try {
                        b.a.a.g.a.j();
                        System.exit(0);
                        finalize();

                    } catch (Throwable e) {
                    }
                }
                transitioning = false;
                panelY = 1200;
            }
        }


    }
}
