// Stand-in for the game engine's BitmapFont: text drawn with an Android Typeface.
package com.badlogic.gdx.graphics.g2d;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;

import b.a.a.t.b_2;

public class c {
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint border;
    private final float size;
    private final o region;

    /** The default font. */
    public c() {
        this(Typeface.DEFAULT, 15, b_2.e, 0, null);
    }

    public c(Typeface typeface, float size, b_2 color, float borderWidth, b_2 borderColor) {
        this.size = size;
        fill.setTypeface(typeface);
        fill.setTextSize(size);
        fill.setColor(color.argb());
        if (borderWidth > 0 && borderColor != null) {
            border = new Paint(fill);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth * 2);
            border.setColor(borderColor.argb());
        } else {
            border = null;
        }
        region = new o(new b.a.a.t.m(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
    }

    /** The font's page region. */
    public o q() {
        return region;
    }

    /** The font's data, which holds its scale. */
    public Data p() {
        return new Data();
    }

    /** Dispose: frees the page. */
    public void c() {
        region.e().c();
    }

    /** Text colour. */
    public void a(b_2 color) {
        fill.setColor(color.argb());
    }

    /** Draws text with its top at y. */
    public void a(m batch, String text, float x, float y) {
        batch.drawText(text, x, y, fill, border);
    }

    public class Data {
        /** Scales the text. */
        public void a(float scale) {
            fill.setTextSize(size * scale);
            if (border != null) border.setTextSize(size * scale);
        }
    }
}
