/*
 * Moves the image of PlayScreen.nextBubbleType along a cubic Bezier curve from start to end, one
 * step per draw call. When the trip ends it rebuilds the shared ColorCollector.colors list from
 * the board and picks the following bubble type at random. It then updates PlayScreen's current
 * and next bubble types, clears shotFired and empties wallBlocks.
 */
package app.game.play;

import com.badlogic.gdx.math.Vector2;

import java.util.Random;

public class BezierMover {
    /**
     * Static, so every mover shares one generator.
     */
    public static Random random = new Random();
    Vector2 start;
    Vector2 ctrl1;
    Vector2 ctrl2;
    Vector2 end;
    int colorIndex;
    float progress = 0.0f;
    ColorCollector collector = new ColorCollector();

    public BezierMover(Vector2 start, Vector2 ctrl1, Vector2 ctrl2,
            Vector2 end) {
        this.start = start;
        this.ctrl1 = ctrl1;
        this.ctrl2 = ctrl2;
        this.end = end;
    }

    // cubic Bezier point at t, in polynomial form
    Vector2 bezierPoint(float t, Vector2 p0, Vector2 p1,
            Vector2 p2, Vector2 p3) {
        // The coefficients make the result p0 at t = 0 and a + b + c + p0 = p3 at t = 1. For
        // example, x values 0, 10, 20, 30 give cx = 30, bx = 0 and ax = 0, so x = 30t.
        float cx = (p1.x - p0.x) * 3.0f;
        float cy = (p1.y - p0.y) * 3.0f;
        float bx = (p2.x - p1.x) * 3.0f - cx;
        float by = (p2.y - p1.y) * 3.0f - cy;
        float ax = p3.x - p0.x - cx - bx;
        float ay = p3.y - p0.y - cy - by;
        float t2 = t * t;
        float t3 = t2 * t;
        return new Vector2(ax * t3 + bx * t2 + cx * t + p0.x, ay * t3 + by * t2 + cy * t + p0.y);
    }

    public void draw(com.badlogic.gdx.graphics.g2d.m spritebatch) {
        if (progress < 1.0f) {
            progress += 0.1f;
        }
        Vector2 newp = bezierPoint(progress, this.start, this.ctrl1, this.ctrl2, this.end);
        spritebatch.a(AssetLoader.bubbles[PlayScreen.nextBubbleType], newp.x, newp.y);
        // Completion depends on the float sum passing 1.0, because progress stops growing once it
        // is no longer below 1.0.
        if (((double) progress) > 1.0d) {
            ColorCollector.colors.clear();
            this.collector.collect();
            if (!(ColorCollector.colors.size() == 0)) {
                this.colorIndex = random.nextInt(ColorCollector.colors.size());
            }
            // If the board yields no colors, colorIndex and nextBubbleType keep their old values,
            // while currentBubbleType still takes the next type.
            PlayScreen.currentBubbleType = PlayScreen.nextBubbleType;
            if (!(ColorCollector.colors.size() == 0)) {
                PlayScreen.nextBubbleType = ColorCollector.colors.get(this.colorIndex);
            }
            PlayScreen.shotFired = false;
            PlayScreen.wallBlocks.clear();
        }
    }
}
