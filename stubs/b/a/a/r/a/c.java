// Stand-in for the game engine's Android configuration; the backend needs none of its settings.
package b.a.a.r.a;

public class c {
}
