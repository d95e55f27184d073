// Stand-in for the game engine's Sprite: a region with a position, size, rotation and tint.
package com.badlogic.gdx.graphics.g2d;

import b.a.a.t.b_2;

/**
 * Draws its region rotated about the centre of its current size; a libGDX Sprite keeps the origin
 * set at construction when its size changes.
 */
public class l extends o {
    private float px, py, spriteWidth, spriteHeight, rotation;
    private b_2 color = b_2.e;

    public l(b.a.a.t.m texture) {
        this(new o(texture));
    }

    public l(o region) {
        super(region, 0, 0, region.b(), region.a());
        spriteWidth = region.b();
        spriteHeight = region.a();
    }

    public l(l sprite) {
        this((o) sprite);
        px = sprite.px;
        py = sprite.py;
        spriteWidth = sprite.spriteWidth;
        spriteHeight = sprite.spriteHeight;
        rotation = sprite.rotation;
        color = sprite.color;
    }

    /** Position. */
    public void b(float x, float y) {
        px = x;
        py = y;
    }

    /** Rotation in degrees about the centre. */
    public void a(float degrees) {
        rotation = degrees;
    }

    /** Size. */
    public void d(float w, float h) {
        spriteWidth = w;
        spriteHeight = h;
    }

    /** Tint. */
    public void a(b_2 tint) {
        color = tint;
    }

    public b_2 color() {
        return color;
    }

    public float k() {
        return px;
    }

    public float l() {
        return py;
    }

    public float j() {
        return spriteWidth;
    }

    public float f() {
        return spriteHeight;
    }

    /** Draws into the batch. */
    public void a(m batch) {
        batch.draw(texture, source(), px, py, spriteWidth / 2, spriteHeight / 2, spriteWidth, spriteHeight, 1, 1, rotation, color);
    }
}
