// Stand-in for the game engine's NinePatch: a region, its padding and a tint.
package com.badlogic.gdx.graphics.g2d;

import b.a.a.t.b_2;

public class f {
    public final o region;
    public final b_2 color;
    private final int left, right, top, bottom;

    public f(o region, int left, int right, int top, int bottom, b_2 color) {
        this.region = region;
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
        this.color = color;
    }

    /** A copy with another tint. */
    public f(f patch, b_2 color) {
        this(patch.region, patch.left, patch.right, patch.top, patch.bottom, color);
    }

    /** Total width. */
    public float j() {
        return region.b();
    }

    /** Total height. */
    public float i() {
        return region.a();
    }

    /** Top padding. */
    public float f() {
        return top;
    }

    /** Right padding. */
    public float e() {
        return right;
    }

    /** Bottom padding. */
    public float c() {
        return bottom;
    }

    /** Left padding. */
    public float d() {
        return left;
    }
}
