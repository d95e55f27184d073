// Stand-in for the game engine's MathUtils.
package com.badlogic.gdx.math;

public final class d {
    private d() {
    }

    public static float a(float radians) {
        return (float) Math.cos(radians);
    }

    public static float d(float radians) {
        return (float) Math.sin(radians);
    }
}
