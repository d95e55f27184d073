// Stand-in for the game engine's scene2d base drawable: minimum size and the four paddings.
package b.a.a.v.a.b;

public class a_2 implements b_2 {
    private float minWidth, minHeight, left, right, top, bottom;

    public a_2() {
    }

    public a_2(a_2 other) {
        minWidth = other.minWidth;
        minHeight = other.minHeight;
        left = other.left;
        right = other.right;
        top = other.top;
        bottom = other.bottom;
    }

    /** Minimum width. */
    public float d() {
        return minWidth;
    }

    public void f(float value) {
        minWidth = value;
    }

    /** Minimum height. */
    public float c() {
        return minHeight;
    }

    public void a(float value) {
        minHeight = value;
    }

    /** Left width. */
    public float f() {
        return left;
    }

    public void b(float value) {
        left = value;
    }

    /** Right width. */
    public float a() {
        return right;
    }

    public void d(float value) {
        right = value;
    }

    /** Top height. */
    public float e() {
        return top;
    }

    public void c(float value) {
        top = value;
    }

    /** Bottom height. */
    public float b() {
        return bottom;
    }

    public void e(float value) {
        bottom = value;
    }
}
