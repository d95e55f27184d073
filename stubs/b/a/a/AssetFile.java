// Stand-in for the game engine's file handle: a path among the Android assets.
package b.a.a;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AssetFile {
    private final AssetManager assets;
    public final String path;

    public AssetFile(AssetManager assets, String path) {
        this.assets = assets;
        this.path = path;
    }

    public AssetFile child(String name) {
        return new AssetFile(assets, path.isEmpty() ? name : path + "/" + name);
    }

    public InputStream read() {
        try {
            return assets.open(path);
        } catch (IOException e) {
            throw new RuntimeException("Asset not found: " + path, e);
        }
    }

    /**
     * Always decodes the bytes as UTF-8, whereas the engine's file handle, when readString gets no
     * charset, uses the platform default.
     */
    public String readString() {
        try (InputStream in = read()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            throw new RuntimeException("Cannot read asset: " + path, e);
        }
    }

    public AssetManager assets() {
        return assets;
    }
}
