// Stand-in for the game engine's Music. Playing sound is a device's job: this keeps the state only.
package b.a.a.q;

public class a_2 {
    public boolean looping, playing;

    public void a(boolean loop) {
        looping = loop;
    }

    /** Play. */
    public void e() {
        playing = true;
    }

    /** Pause. */
    public void a() {
        playing = false;
    }
}
