// Stand-in for the game engine's Game class: holds the current screen and forwards the frame to it.
package b.a.a;

public abstract class f {
    private o screen;

    /** Create: called on the first frame. */
    public abstract void d();

    /** Pause. */
    public void a() {
        if (screen != null) screen.a();
    }

    /** Resume. */
    public void b() {
        if (screen != null) screen.b();
    }

    /** Render: one frame of the current screen. */
    public void e() {
        if (screen != null) screen.a(g.b.a());
    }

    /** Sets the screen: hides the old one, shows and sizes the new one. */
    public void a(o next) {
        if (screen != null) screen.m();
        screen = next;
        if (screen != null) {
            screen.l();
            screen.a(g.b.getWidth(), g.b.getHeight());
        }
    }

    /** The current screen. */
    public o current() {
        return screen;
    }
}
