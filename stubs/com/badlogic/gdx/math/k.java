// Stand-in for the game engine's Vector2.
package com.badlogic.gdx.math;

public class k {
    public float a, b;

    public k(float x, float y) {
        a = x;
        b = y;
    }
}
