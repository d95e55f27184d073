/*
 * Animates one board tile as a particle followed by a spark effect. The constructor turns a row
 * and column into a screen position, creates one Particle there plus one effect, and sets
 * PlayScreen.aimEnabled to false. drawDrop or drawFade is then called once per frame. Both draw
 * and update the particle for an early span of frames, start the effect at the particle's position
 * and keep stepping it. Once frame passes 60 they reset the counter and set aimEnabled back to
 * true. drawDrop also calls e() on fruitClearSound at frame 1 and ends by clearing
 * TileMatcher.clearedTiles; drawFade switches later and ends by clearing
 * PlayScreen.fallingBubbles.
 */
package app.game.play;

import java.util.ArrayList;

public class FallingBubble {
    com.badlogic.gdx.graphics.g2d.g effect;
    /**
     * Holds a single particle, so the per-particle loops below run once.
     */
    public Particle[] particles = new Particle[1];
    private int frame;
    private ArrayList<com.badlogic.gdx.graphics.g2d.g> effects = new ArrayList<>();
    int x;
    int y;
    int tileType;

    public FallingBubble(int row, int col, int tileType) {
        this.tileType = tileType;
        // Row indexes are reversed for y. With rowCount 10, row 0 gives flippedRow 9 and y =
        // boardTop + 9 times bubbles[0].v(), while row 9 gives y = boardTop.
        int flippedRow = (PlayScreen.rowCount - 1) - row;
        // odd rows are shifted by half a bubble
        if (row % 2 == 0) {
            this.x = (col * AssetLoader.bubbles[0].x()) + PlayScreen.boardLeft;
        } else {
            this.x = ((col * AssetLoader.bubbles[0].x()) + PlayScreen.boardLeft) + 24;
        }
        this.y = PlayScreen.boardTop + (AssetLoader.bubbles[0].v() * flippedRow);
        for (int p = 0; p < this.particles.length; p++) {
            this.particles[p] = new Particle(this.x, this.y, AssetLoader.bubbles[tileType]);
        }
        this.effect = new com.badlogic.gdx.graphics.g2d.g();
        this.effects.add(this.effect);
        // The last list entry is the effect just created. It gets the par/spark and par/images
        // paths here, but is positioned and given p() only when a draw method reaches its trigger
        // frame.
        this.effects.get(this.effects.size() - 1).a(b.a.a.g.e.b("par/spark"), b.a.a.g.e.b("par/images"));
        PlayScreen.aimEnabled = false;
    }

    public void drawDrop(com.badlogic.gdx.graphics.g2d.m spritebatch, float delta) {
        if (this.frame == 1 && PlayScreen.sfxEnabled) {
            AssetLoader.fruitClearSound.e();
        }
        for (int i = 0; i < this.particles.length; i++) {
            // Frames 0 to 21 show the tile. Frame 22 moves the effect to the particle's position,
            // raised by half of bubbles[0].v(), and calls p() on it.
            if (this.frame < 22) {
                spritebatch.a(AssetLoader.bubbles[this.tileType], this.particles[i].screenX, this.particles[i].screenY);
                this.particles[i].update();
            }
            if (this.frame == 22) {
                this.effects.get(this.effects.size() - 1).a(this.particles[i].screenX, this.particles[i].screenY + (AssetLoader.bubbles[0].v() / 2));
                this.effects.get(this.effects.size() - 1).p();
                if (PlayScreen.sfxEnabled) {
                    AssetLoader.smoothSound.e();
                }
            }
        }
        if (this.frame >= 22 && this.effects != null && this.effects.size() > 0) {
            for (int i2 = 0; i2 < this.effects.size(); i2++) {
                this.effects.get(i2).a(delta);
                this.effects.get(i2).a(spritebatch);
                // Effects whose o() returns true get c() and are taken out of the list.
                if (this.effects.get(i2).o()) {
                    this.effects.get(i2).c();
                    this.effects.set(i2, null);
                    this.effects.remove(i2);
                }
            }
        }
        this.frame++;
        // The reset happens on the call that takes frame to 61, which is also when aiming is
        // turned back on.
        if (this.frame > 60) {
            TileMatcher.clearedTiles.clear();
            this.frame = 0;
            PlayScreen.aimEnabled = true;
        }
    }

    public void drawFade(com.badlogic.gdx.graphics.g2d.m spritebatch, float delta) {
        for (int i = 0; i < this.particles.length; i++) {
            // Same timeline as drawDrop, but the switch is at frame 25 and there is no sound on
            // frame 1.
            if (this.frame < 25) {
                spritebatch.a(AssetLoader.bubbles[this.tileType], this.particles[i].screenX, this.particles[i].screenY);
                this.particles[i].update();
            }
            if (this.frame == 25) {
                this.effects.get(this.effects.size() - 1).a(this.particles[i].screenX, this.particles[i].screenY + (AssetLoader.bubbles[0].v() / 2));
                this.effects.get(this.effects.size() - 1).p();
                if (PlayScreen.sfxEnabled) {
                    AssetLoader.smoothSound.e();
                }
            }
        }
        if (this.frame >= 25 && this.effects != null && this.effects.size() > 0) {
            for (int i2 = 0; i2 < this.effects.size(); i2++) {
                this.effects.get(i2).a(delta);
                this.effects.get(i2).a(spritebatch);
                if (this.effects.get(i2).o()) {
                    this.effects.get(i2).c();
                    this.effects.set(i2, null);
                    this.effects.remove(i2);
                }
            }
        }
        this.frame++;
        if (this.frame > 60) {
            this.frame = 0;
            // Empties the whole PlayScreen.fallingBubbles list, not just this instance, as soon as
            // this bubble's counter passes 60.
            PlayScreen.fallingBubbles.clear();
            PlayScreen.aimEnabled = true;
        }
    }
}
