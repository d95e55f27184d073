// Stand-in for the game engine's Preferences, kept in Android's SharedPreferences.
package b.a.a;

import android.content.SharedPreferences;

public class n {
    private final SharedPreferences prefs;
    private SharedPreferences.Editor edits;

    public n(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    private SharedPreferences.Editor edits() {
        if (edits == null) edits = prefs.edit();
        return edits;
    }

    /** Whether the key is saved. */
    public boolean a(String key) {
        return prefs.contains(key);
    }

    /** Saved int, 0 when missing. */
    public int b(String key) {
        return prefs.getInt(key, 0);
    }

    /** Saved string, or the default. */
    public String b(String key, String def) {
        return prefs.getString(key, def);
    }

    public void a(String key, int value) {
        edits().putInt(key, value);
    }

    public void a(String key, String value) {
        edits().putString(key, value);
    }

    /** Writes what was put since the last flush. */
    public void flush() {
        if (edits != null) {
            edits.commit();
            edits = null;
        }
    }
}
