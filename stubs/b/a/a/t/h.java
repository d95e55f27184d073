// Stand-in for the game engine's texture base: keeps the filter used when the image is scaled.
package b.a.a.t;

public class h {
    protected boolean smooth;

    /** Sets the minifying and magnifying filters. */
    public void a(m.b_2 min, m.b_2 mag) {
        smooth = min == m.b_2.Linear || mag == m.b_2.Linear;
    }

    public boolean smooth() {
        return smooth;
    }
}
