package app.game.play;

import java.util.Random;

/**
 * Moves the next bubble along a cubic curve from start to end. It then makes that bubble current
 * and picks a new next type from the colours on the board.
 */
public class BezierMover {
    public static Random random = new Random();
    com.badlogic.gdx.math.k start;
    com.badlogic.gdx.math.k ctrl1;
    com.badlogic.gdx.math.k ctrl2;
    com.badlogic.gdx.math.k end;
    int colorIndex;
    float progress = 0.0f;
    ColorCollector collector = new ColorCollector();

    public BezierMover(com.badlogic.gdx.math.k start, com.badlogic.gdx.math.k ctrl1, com.badlogic.gdx.math.k ctrl2,
            com.badlogic.gdx.math.k end) {
        this.start = start;
        this.ctrl1 = ctrl1;
        this.ctrl2 = ctrl2;
        this.end = end;
    }

    // cubic Bezier point at t, in polynomial form
    com.badlogic.gdx.math.k bezierPoint(float t, com.badlogic.gdx.math.k p0, com.badlogic.gdx.math.k p1,
            com.badlogic.gdx.math.k p2, com.badlogic.gdx.math.k p3) {
        // At t=0 this gives p0, and at t=1 it gives p3, because ax+bx+cx equals p3-p0.
        float cx = (p1.a - p0.a) * 3.0f;
        float cy = (p1.b - p0.b) * 3.0f;
        float bx = (p2.a - p1.a) * 3.0f - cx;
        float by = (p2.b - p1.b) * 3.0f - cy;
        float ax = p3.a - p0.a - cx - bx;
        float ay = p3.b - p0.b - cy - by;
        float t2 = t * t;
        float t3 = t2 * t;
        return new com.badlogic.gdx.math.k(ax * t3 + bx * t2 + cx * t + p0.a, ay * t3 + by * t2 + cy * t + p0.b);
    }

    public void draw(com.badlogic.gdx.graphics.g2d.m spritebatch) {
        // Steps of 0.1 bring the bubble to the end in about ten draws.
        if (progress < 1.0f) {
            progress += 0.1f;
        }
        com.badlogic.gdx.math.k newp = new com.badlogic.gdx.math.k(0.0f, 0.0f);
        newp = bezierPoint(progress, this.start, this.ctrl1, this.ctrl2, this.end);
        spritebatch.a(AssetLoader.bubbles[PlayScreen.nextBubbleType], newp.a, newp.b);
        // progress is never reset here, so this block runs again on every later draw of the same
        // mover.
        if (((double) progress) > 1.0d) {
            ColorCollector.colors.clear();
            this.collector.collect();
            if (!(ColorCollector.colors.size() == 0)) {
                this.colorIndex = random.nextInt(ColorCollector.colors.size());
            }
            PlayScreen.currentBubbleType = PlayScreen.nextBubbleType;
            // If no colours were collected, nextBubbleType keeps its old value, which has just
            // become the current type too.
            if (!(ColorCollector.colors.size() == 0)) {
                PlayScreen.nextBubbleType = ColorCollector.colors.get(this.colorIndex);
            }
            PlayScreen.shotFired = false;
            PlayScreen.wallBlocks.clear();
        }
    }
}
