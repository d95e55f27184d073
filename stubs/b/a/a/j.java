// Stand-in for the game engine's input adapter: every event is ignored and answers false.
package b.a.a;

public class j {
    /** Touch dragged, in view pixels. */
    public boolean a(int x, int y, int pointer) {
        return false;
    }

    /** Touch down, in view pixels. */
    public boolean a(int x, int y, int pointer, int button) {
        return false;
    }

    /** Key down. */
    public boolean b(int keycode) {
        return false;
    }

    /** Touch up, in view pixels. */
    public boolean b(int x, int y, int pointer, int button) {
        return false;
    }
}
