// Stand-in for the game engine's orthographic camera: its world size is the projection a batch takes.
package b.a.a.t;

public class j {
    /** Projection: world width and height. */
    public final float[] f = new float[2];
    private float width, height;

    /** Sets the world size, y pointing up. */
    public void a(boolean yDown, float width, float height) {
        this.width = width;
        this.height = height;
    }

    /** Update: publishes the world size in f. */
    public void a() {
        f[0] = width;
        f[1] = height;
    }
}
