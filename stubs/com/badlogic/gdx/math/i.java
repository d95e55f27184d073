// Stand-in for the game engine's Rectangle: x, y, width, height, edges included.
package com.badlogic.gdx.math;

public class i {
    public float x, y, width, height;

    public i() {
    }

    public i(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public i(i other) {
        this(other.x, other.y, other.width, other.height);
    }

    /** Whether the point lies inside. */
    public boolean a(float px, float py) {
        return px >= x && px <= x + width && py >= y && py <= y + height;
    }
}
