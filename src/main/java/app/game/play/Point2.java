/*
 * Plain mutable pair of float coordinates set by its constructor.
 */
package app.game.play;

public class Point2 {
    public float x;
    public float y;

    public Point2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
