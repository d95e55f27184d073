// Stand-in for the game engine's ParticleEffect. The effect file is plain text: "duration <ms>"
// (0 runs until disposed) and "image <file in the images folder>"; while running, the image is drawn
// centred on the effect's position.
package com.badlogic.gdx.graphics.g2d;

import b.a.a.AssetFile;

public class g {
    private b.a.a.t.m image;
    private float duration, elapsed, x, y;
    private boolean running;

    /** Loads the effect file and its image. */
    public void a(AssetFile effectFile, AssetFile imagesDir) {
        for (String line : effectFile.readString().split("\n")) {
            String[] words = line.trim().split("\\s+", 2);
            if (words[0].equals("duration")) duration = Float.parseFloat(words[1]) / 1000f;
            if (words[0].equals("image")) image = new b.a.a.t.m(imagesDir.child(words[1]));
        }
    }

    /** Position. */
    public void a(float px, float py) {
        x = px;
        y = py;
    }

    /** Start. */
    public void p() {
        running = true;
        elapsed = 0;
    }

    /** Update. */
    public void a(float delta) {
        if (running) elapsed += delta;
    }

    /** Draws the image while running. */
    public void a(m batch) {
        if (running && !o() && image != null) batch.a(image, x - image.x() / 2f, y - image.v() / 2f);
    }

    /** Complete once the duration has passed. */
    public boolean o() {
        return running && duration > 0 && elapsed >= duration;
    }

    /** Dispose. */
    public void c() {
        running = false;
    }
}
