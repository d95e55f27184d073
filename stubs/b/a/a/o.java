// Stand-in for the game engine's Screen interface.
package b.a.a;

public interface o {
    /** Show. */
    void l();

    /** Render with the frame's delta in seconds. */
    void a(float delta);

    /** Resize. */
    void a(int width, int height);

    /** Pause. */
    void a();

    /** Resume. */
    void b();

    /** Hide. */
    void m();
}
