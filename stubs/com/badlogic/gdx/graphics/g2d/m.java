// Stand-in for the game engine's SpriteBatch: draws textures, regions and text on the backend's frame
// canvas through android.graphics. World y points up; a projection (world width and height) fills the
// view with that world, and without one the world is the view's pixels.
package com.badlogic.gdx.graphics.g2d;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;

import b.a.a.t.b_2;

public class m {
    private final Paint paint = new Paint();
    private final RectF target = new RectF();
    private float[] projection;
    private Canvas canvas;

    /** Sets the projection. */
    public void a(float[] worldSize) {
        projection = worldSize;
    }

    /** Begin. */
    public void a() {
        canvas = b.a.a.g.g.canvas();
        canvas.save();
        canvas.translate(0, canvas.getHeight());
        if (projection != null && projection[0] > 0 && projection[1] > 0) {
            canvas.scale(canvas.getWidth() / projection[0], -canvas.getHeight() / projection[1]);
        } else {
            canvas.scale(1, -1);
        }
    }

    /** Dispose: the batch holds no native memory here, only the canvas of a running frame. */
    public void c() {
        canvas = null;
    }

    /** End. */
    public void b() {
        canvas.restore();
        canvas = null;
    }

    public void a(b.a.a.t.m texture, float x, float y) {
        a(texture, x, y, texture.x(), texture.v());
    }

    public void a(b.a.a.t.m texture, float x, float y, float width, float height) {
        draw(texture, null, x, y, 0, 0, width, height, 1, 1, 0, b_2.e);
    }

    public void a(o region, float x, float y) {
        draw(region.texture, region.source(), x, y, 0, 0, region.b(), region.a(), 1, 1, 0, b_2.e);
    }

    public void a(o region, float x, float y, float originX, float originY, float width, float height,
            float scaleX, float scaleY, float rotation) {
        draw(region.texture, region.source(), x, y, originX, originY, width, height, scaleX, scaleY, rotation, b_2.e);
    }

    void draw(b.a.a.t.m texture, Rect source, float x, float y, float originX, float originY, float width,
            float height, float scaleX, float scaleY, float rotation, b_2 tint) {
        if (canvas == null) throw new IllegalStateException("begin must be called before draw");
        canvas.save();
        canvas.translate(x + originX, y + originY);
        canvas.rotate(rotation);
        canvas.scale(scaleX, scaleY);
        canvas.translate(-originX, height - originY);
        canvas.scale(1, -1);
        target.set(0, 0, width, height);
        paint.setFilterBitmap(texture.smooth());
        paint.setColorFilter(tint == b_2.e ? null : new PorterDuffColorFilter(tint.argb(), PorterDuff.Mode.MULTIPLY));
        canvas.drawBitmap(texture.bitmap, source, target, paint);
        canvas.restore();
    }

    /** Text with its top at y: the border paint first, when there is one, then the fill. */
    void drawText(String text, float x, float y, Paint fill, Paint border) {
        if (canvas == null) throw new IllegalStateException("begin must be called before draw");
        canvas.save();
        canvas.translate(x, y);
        canvas.scale(1, -1);
        float baseline = -fill.ascent();
        if (border != null) canvas.drawText(text, 0, baseline, border);
        canvas.drawText(text, 0, baseline, fill);
        canvas.restore();
    }
}
