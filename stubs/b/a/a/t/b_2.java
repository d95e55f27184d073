// Stand-in for the game engine's Color: red, green, blue and alpha from 0 to 1.
package b.a.a.t;

public class b_2 {
    /** White. */
    public static final b_2 e = new b_2(1, 1, 1, 1);
    /** Black. */
    public static final b_2 i = new b_2(0, 0, 0, 1);
    /** Brown. */
    public static final b_2 B = new b_2(0.55f, 0.27f, 0.07f, 1);

    public final float r, g, b, a;

    public b_2(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }

    public int argb() {
        return android.graphics.Color.argb(Math.round(a * 255), Math.round(r * 255), Math.round(g * 255), Math.round(b * 255));
    }
}
