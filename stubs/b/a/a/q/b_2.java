// Stand-in for the game engine's Sound. Playing sound is a device's job: this counts the plays only.
package b.a.a.q;

public class b_2 {
    public int plays;
    public boolean playing;

    /** Play. */
    public void e() {
        plays++;
        playing = true;
    }

    /** Stop. */
    public void d() {
        playing = false;
    }
}
