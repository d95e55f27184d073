// Stand-in for the game engine's scene2d Drawable interface.
package b.a.a.v.a.b;

public interface b_2 {
}
