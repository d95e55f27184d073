// Stand-in for the game engine's scene2d TransformDrawable interface.
package b.a.a.v.a.b;

public interface g extends b_2 {
}
