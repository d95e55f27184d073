/*
 * Shows a level-complete panel with level and shot labels and handles its three buttons. onTouch
 * only records which box was hit and starts the slide-out. render moves panelY by 30 per call,
 * toward 230 while idle and toward 1200 once transitioning, and applies the recorded choice when
 * panelY reaches 1100. Two of the choices store the shot count as the level's best when it
 * improves and advance PlayScreen.level; all three set restartRequested and end by saving and
 * reloading progress through GameScreen. The static fields of PlayScreen and GameScreen are the
 * state shared with the rest of the game.
 */
package app.game.play;

import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.math.Rectangle;

public class LevelCompletePanel {
    private boolean nextPressed;
    private boolean homePressed;
    private boolean replayPressed;
    public boolean transitioning = false;
    private float panelY = 1200.0f;

    /**
     * The boxes are tested in the order right, left, middle, and the middle box spans y 238-328,
     * one unit lower than the others. Each branch returns early when sound is off, so the shared
     * click at the end plays only for a hit with sound enabled.
     */
    public void onTouch(float touchX, float touchY) {
        if (new Rectangle(312.0f, 239.0f, 90.0f, 90.0f).contains(touchX, touchY)) {
            this.nextPressed = true;
            this.transitioning = true;
            if (!PlayScreen.sfxEnabled) {
                return;
            }
        } else if (new Rectangle(90.0f, 239.0f, 90.0f, 90.0f).contains(touchX, touchY)) {
            this.homePressed = true;
            this.transitioning = true;
            if (!PlayScreen.sfxEnabled) {
                return;
            }
        } else if (!new Rectangle(200.0f, 238.0f, 90.0f, 90.0f).contains(touchX, touchY)) {
            return;
        } else {
            this.replayPressed = true;
            this.transitioning = true;
            if (!PlayScreen.sfxEnabled) {
                return;
            }
        }
        AssetLoader.clickSound.e();
    }

    public void render(m spriteBatch) {
        if (!this.transitioning) {
            float f = this.panelY;

            // As in the other panels, panelY goes from 1200 to 210 in 33 calls of 30 and then
            // stays there.
            if (f > 230.0f) {
                this.panelY = f - 30.0f;
            }
            spriteBatch.a(AssetLoader.transparent, 0.0f, 0.0f);
            spriteBatch.a(AssetLoader.levelComplete, 70.0f, this.panelY);
        }
        if (this.transitioning) {
            float f2 = this.panelY;

            if (f2 < 1200.0f) {
                this.panelY = f2 + 30.0f;
            }
            // During the slide-out the exit texture is drawn, not levelComplete.
            spriteBatch.a(AssetLoader.exit, 70.0f, this.panelY);
            // This is reached on the thirtieth call after a choice, at panelY 1110. Each branch
            // clears its own flag, so its action runs only once.
            if (this.panelY >= 1100.0f) {

                if (this.homePressed) {
                    homePressed = false;
                    PlayScreen.started = true;
                    PlayScreen.reset = false;
                    PlayScreen.restartRequested = true;
                    PlayScreen.won = false;
                    PlayScreen.lastScore = PlayScreen.shootCount;
                    // fewer shots is the better score
                    if (GameScreen.levelData[PlayScreen.level - 1] == 0) {
                        GameScreen.levelData[PlayScreen.level - 1] = PlayScreen.lastScore;
                    } else if (GameScreen.levelData[PlayScreen.level - 1] >= PlayScreen.lastScore) {
                        GameScreen.levelData[PlayScreen.level - 1] = PlayScreen.lastScore;
                    }

                    // Levels run 1 to 75. Finishing 75 wraps to 1, so levelData is indexed 0 to
                    // 74.
                    if (PlayScreen.level < 75) {
                        PlayScreen.level++;
                    } else {
                        PlayScreen.level = 1;
                    }
                    // GameScreen.level rises only when the new level is exactly one above it. With
                    // GameScreen.level at 4, finishing level 4 raises both values to 5, while
                    // finishing level 2 leaves it at 4.
                    if (PlayScreen.level == GameScreen.level + 1) {
                        GameScreen.level++;
                    }
                    GameScreen.saveProgress();
                    GameScreen.loadProgress();
                }
                // Replay keeps the level and its stored score and only requests a restart with
                // reset set.
                if (this.replayPressed) {
                    PlayScreen.won = false;
                    PlayScreen.restartRequested = true;
                    PlayScreen.reset = true;
                    replayPressed = false;
                    GameScreen.saveProgress();
                    GameScreen.loadProgress();

                }
                // Repeats the score and level steps of the home branch, but calls requestAd first
                // and sets reset to true instead of setting started.
                if (this.nextPressed) {
                    nextPressed = false;
                    PlayScreen.won = false;
                    PlayScreen.restartRequested = true;
                    PlayScreen.reset = true;
                    GameScreen.requestAd();
                    PlayScreen.lastScore = PlayScreen.shootCount;
                    if (GameScreen.levelData[PlayScreen.level - 1] == 0) {
                        GameScreen.levelData[PlayScreen.level - 1] = PlayScreen.lastScore;
                    } else if (GameScreen.levelData[PlayScreen.level - 1] >= PlayScreen.lastScore) {
                        GameScreen.levelData[PlayScreen.level - 1] = PlayScreen.lastScore;
                    }
                    if (PlayScreen.level < 75) {
                        PlayScreen.level++;
                    } else {
                        PlayScreen.level = 1;
                    }
                    if (PlayScreen.level == GameScreen.level + 1) {
                        GameScreen.level++;
                    }
                    GameScreen.saveProgress();
                    GameScreen.loadProgress();

                }
                this.transitioning = false;
                this.panelY = 1200.0f;
            }
        }


        // The labels are drawn on every call, outside both branches, and are placed relative to
        // panelY, so they slide with the panel. On the call that applies a choice, they already
        // show the new level, drawn at panelY 1200.
        AssetLoader.goldFont45.a(spriteBatch, "Level: " + PlayScreen.level, 155.0f, this.panelY + 270.0f);
        AssetLoader.goldFont23.a(spriteBatch, "Your Shoot: " + PlayScreen.shootCount, 155.0f, this.panelY + 215.0f);
        // PlayScreen.level must stay within 1 to 75 here, since it indexes levelData after
        // subtracting 1.
        AssetLoader.goldFont23.a(spriteBatch, "Best Shoot: " + GameScreen.levelData[PlayScreen.level - 1], 155.0f, this.panelY + 165.0f);

    }
}
