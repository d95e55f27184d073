/*
 * Shows a level-failed panel with home and restart boxes, using the same slide pattern as the
 * other panels but starting from 1800. onTouch records the choice and starts the slide-out, and
 * render applies it once panelY reaches 1100. Home sets started and clears reset, restart sets
 * reset and clears failed, and both request a restart and then save and reload progress.
 */
package app.game.play;

import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.math.Rectangle;

public class LevelFailedPanel {
    private int panelY = 1800;
    public boolean transitioning = false;
    private boolean homePressed;
    private boolean restartPressed;

    /**
     * The two boxes are checked separately, without else, but at x 90-190 and 290-390 no point can
     * lie in both.
     */
    public void onTouch(float x, float y) {
        Rectangle homeBounds = new Rectangle(90.0f, 240.0f, 100.0f, 100.0f);
        if (homeBounds.contains(x, y)) {
            transitioning = true;
            homePressed = true;
            if (PlayScreen.sfxEnabled) {
                AssetLoader.clickSound.e();
            }
        }
        Rectangle restartBounds = new Rectangle(290.0f, 240.0f, 100.0f, 100.0f);
        if (restartBounds.contains(x, y)) {
            transitioning = true;
            restartPressed = true;
            if (PlayScreen.sfxEnabled) {
                AssetLoader.clickSound.e();
            }
        }
    }

    public void render(m spriteBatch) {
        if (!transitioning) {
            // Starting at 1800 and stepping by 30, the panel takes 53 calls and stops at 210.
            if (panelY > 230) {
                panelY -= 30;

            }
            spriteBatch.a(AssetLoader.transparent, 0, 0);
            spriteBatch.a(AssetLoader.failed, 70, panelY);
        }
        if (transitioning) {
            if (panelY < 1800) {
                panelY += 30;

            }
            spriteBatch.a(AssetLoader.failed, 70, panelY);
            // From 210, the thirtieth call reaches 1110. Here each branch resets its own flag,
            // transitioning and panelY.
            if (panelY >= 1100) {
                if (homePressed) {

                    PlayScreen.started = true;
                    PlayScreen.reset = false;
                    PlayScreen.won = false;
                    homePressed = false;
                    transitioning = false;
                    panelY = 1800;
                    PlayScreen.restartRequested = true;
                    GameScreen.saveProgress();
                    GameScreen.loadProgress();


                }
                if (restartPressed) {
                    // Unlike home, this leaves PlayScreen.started and PlayScreen.won as they
                    // were and clears PlayScreen.failed.
                    PlayScreen.reset = true;
                    PlayScreen.failed = false;
                    restartPressed = false;
                    transitioning = false;
                    panelY = 1800;
                    PlayScreen.restartRequested = true;
                    GameScreen.saveProgress();
                    GameScreen.loadProgress();

                }

            }

        }

    }
}
