// Stand-in for the game engine's TextureRegion: a rectangle of a texture.
package com.badlogic.gdx.graphics.g2d;

import b.a.a.t.m;

/**
 * Holds a pixel rectangle of a texture; a null texture gives NullPointerException here, not the
 * IllegalArgumentException libGDX throws.
 */
public class o {
    protected m texture;
    protected int x, y, width, height;

    public o(m texture) {
        this(texture, 0, 0, texture.x(), texture.v());
    }

    public o(m texture, int x, int y, int width, int height) {
        this.texture = texture;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public o(o region, int x, int y, int width, int height) {
        this(region.texture, region.x + x, region.y + y, width, height);
    }

    /** Width. */
    public int b() {
        return width;
    }

    /** Height. */
    public int a() {
        return height;
    }

    /** The texture. */
    public m e() {
        return texture;
    }

    android.graphics.Rect source() {
        return new android.graphics.Rect(x, y, x + width, y + height);
    }
}
