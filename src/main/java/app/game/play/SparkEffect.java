/*
 * Plays a spark effect at one board cell. The constructor places it from row and column the same
 * way FallingBubble does, calls p() on it at once and turns off aiming. draw steps the effect and
 * drops it once o() is true, and calls e() on smoothSound on the first frame when effects are on.
 * After frame 40 it turns aiming back on and empties the shared PlayScreen.sprites list.
 */
package app.game.play;

import java.util.ArrayList;

public class SparkEffect {
    private ArrayList<com.badlogic.gdx.graphics.g2d.g> effects = new ArrayList<>();
    private int frame;
    float x;
    float y;
    com.badlogic.gdx.graphics.g2d.g effect;

    public SparkEffect(int r, int c, int type) {
        int flippedRow = (PlayScreen.rowCount - 1) - r;
        // odd rows are shifted by half a bubble
        if (r % 2 == 0) {
            this.x = (float) ((c * AssetLoader.bubbles[0].x()) + PlayScreen.boardLeft);
        } else {
            this.x = (float) (((c * AssetLoader.bubbles[0].x()) + PlayScreen.boardLeft) + 24);
        }
        this.y = (float) (PlayScreen.boardTop + (AssetLoader.bubbles[0].v() * flippedRow));
        this.effect = new com.badlogic.gdx.graphics.g2d.g();
        this.effects.add(this.effect);
        this.effects.get(this.effects.size() - 1).a(b.a.a.g.e.b("par/spark"), b.a.a.g.e.b("par/images"));
        // The effect is placed half of bubbles[0].x() past the cell's x and one bubbles[0].v()
        // past its y.
        this.effects.get(this.effects.size() - 1).a(this.x + (AssetLoader.bubbles[0].x() / 2), this.y + ((float) AssetLoader.bubbles[0].v()));
        this.effects.get(this.effects.size() - 1).p();
        PlayScreen.aimEnabled = false;
    }

    public void draw(com.badlogic.gdx.graphics.g2d.m spritebatch, float delta) {
        if (this.effects != null && this.effects.size() > 0) {
            for (int i = 0; i < this.effects.size(); i++) {
                this.effects.get(i).a(delta);
                this.effects.get(i).a(spritebatch);
                if (this.effects.get(i).o()) {
                    this.effects.get(i).c();
                    this.effects.set(i, null);
                    this.effects.remove(i);
                }
            }
        }
        this.frame++;
        if (PlayScreen.sfxEnabled && this.frame == 1) {
            AssetLoader.smoothSound.e();
        }
        if (this.frame > 40) {
            PlayScreen.aimEnabled = true;
            // MatchFinder adds one SparkEffect per cleared cell to this list, so the first
            // instance to pass frame 40 removes all of them at once.
            PlayScreen.sprites.clear();
            this.frame = 0;
        }
    }
}
