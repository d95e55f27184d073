// Stand-in for the game engine's Animation: frames shown for a fixed time each.
package com.badlogic.gdx.graphics.g2d;

import java.util.ArrayList;
import java.util.List;

public class a<T> {
    private final float frameDuration;
    private final List<T> frames;

    public a(float frameDuration, List<? extends T> frames) {
        this.frameDuration = frameDuration;
        this.frames = new ArrayList<>(frames);
    }

    /** The frame at that time, looping or holding the last frame. */
    public T a(float time, boolean loop) {
        int index = (int) (time / frameDuration);
        index = loop ? index % frames.size() : Math.min(index, frames.size() - 1);
        return frames.get(index);
    }
}
