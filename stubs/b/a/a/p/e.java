// Stand-in for the game engine's asset manager: queues asset paths, loads them from the Android assets.
package b.a.a.p;

import java.util.LinkedHashMap;
import java.util.Map;

public class e {
    private final Map<String, Class<?>> queue = new LinkedHashMap<>();
    private final Map<String, Object> loaded = new LinkedHashMap<>();

    /** Queues a load. */
    public void b(String path, Class<?> type) {
        if (!loaded.containsKey(path)) queue.put(path, type);
    }

    /** Loads what is queued; true once everything is loaded. A missing file throws. */
    public boolean r() {
        for (Map.Entry<String, Class<?>> entry : queue.entrySet()) {
            loaded.put(entry.getKey(), load(entry.getKey(), entry.getValue()));
        }
        queue.clear();
        return true;
    }

    private Object load(String path, Class<?> type) {
        b.a.a.AssetFile file = b.a.a.g.e.b(path);
        if (type == b.a.a.t.m.class) return new b.a.a.t.m(file);
        if (type == com.badlogic.gdx.graphics.g2d.n.class) return new com.badlogic.gdx.graphics.g2d.n(file);
        try {
            file.read().close();
            return type.getDeclaredConstructor().newInstance();
        } catch (Exception ex) {
            throw new RuntimeException("Cannot load " + path, ex);
        }
    }

    /** A loaded asset. */
    public <T> T a(String path, Class<T> type) {
        Object asset = loaded.get(path);
        if (asset == null) throw new IllegalStateException("Asset not loaded: " + path);
        return type.cast(asset);
    }
}
