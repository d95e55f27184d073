// Stand-in for the game engine's FreeType font generator: makes fonts from a TTF asset's Typeface.
package com.badlogic.gdx.graphics.g2d.freetype;

import android.graphics.Typeface;

import b.a.a.AssetFile;
import b.a.a.t.b_2;

public class a_2 {
    private Typeface typeface;

    public a_2(AssetFile file) {
        typeface = Typeface.createFromAsset(file.assets(), file.path);
    }

    /** A font of the parameter's size, colour and border. */
    public com.badlogic.gdx.graphics.g2d.c a(c parameter) {
        return new com.badlogic.gdx.graphics.g2d.c(typeface, parameter.a, parameter.d_3, parameter.g, parameter.h);
    }

    /** Dispose. */
    public void c() {
        typeface = null;
    }

    /** Font parameters. */
    public static class c {
        /** Size in pixels. */
        public int a = 16;
        /** Colour. */
        public b_2 d_3 = b_2.e;
        /** Border width. */
        public float g;
        /** Border colour. */
        public b_2 h = b_2.i;
        /** Filters. */
        public b.a.a.t.m.b_2 y, z;
    }
}
