// Stand-in for the game engine's Texture: a PNG from the Android assets decoded into a Bitmap.
package b.a.a.t;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import b.a.a.AssetFile;

import java.io.IOException;
import java.io.InputStream;

public class m extends h {
    /** Texture filters. */
    public enum b_2 { Nearest, Linear }

    public final Bitmap bitmap;

    public m(String path) {
        this(b.a.a.g.e.b(path));
    }

    public m(AssetFile file) {
        try (InputStream in = file.read()) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        if (bitmap == null) throw new RuntimeException("Not an image: " + file.path);
    }

    public m(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Width in pixels. */
    public int x() {
        return bitmap.getWidth();
    }

    /** Height in pixels. */
    public int v() {
        return bitmap.getHeight();
    }

    /** Dispose: frees the pixels. */
    public void c() {
        bitmap.recycle();
    }
}
