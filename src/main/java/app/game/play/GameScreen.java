/*
 * Keeps the game's persistent progress as static state: the current level, one levelData value and
 * one slotData value per level, and the host GameCallbacks. d() loads that progress, builds the
 * two batches and the font, turns music and sound effects on, and passes control to a new
 * SplashScreen. loadProgress and saveProgress both use the preferences named GameLevel, so values
 * written by one are read back by the other.
 */
package app.game.play;

public class GameScreen extends b.a.a.f {
    public static int level = 1;
    public static int maxLevels = 75;
    public static GameCallbacks callbacks;
    public com.badlogic.gdx.graphics.g2d.m batch;
    public com.badlogic.gdx.graphics.g2d.m hudBatch;
    public com.badlogic.gdx.graphics.g2d.c font;
    public static int[] levelData;
    public static int[] slotData;

    static {
        // Static initialisers run in source order, so maxLevels is already 75 here and both arrays
        // get 75 entries.
        levelData = new int[maxLevels];
        slotData = new int[maxLevels];
    }

    public GameScreen(GameCallbacks cb) {
        // Static and set only here, so requestAd and requestShare throw NullPointerException if no
        // GameScreen has been constructed yet.
        callbacks = cb;
    }

    private void catchBackKey(boolean enabled) {
        b.a.a.g.d.b(true);
    }

    public static void loadProgress() {
        int loop;
        b.a.a.n pref = b.a.a.g.a.a("GameLevel");
        if (pref.a("GameLevel")) {
            level = pref.b("GameLevel");
        }
        for (loop = 0; loop < maxLevels; loop++) {
            if (pref.a("sa" + loop)) {
                // Values are stored as strings and parsed back, so a stored value that is not an
                // integer makes parseInt throw NumberFormatException.
                slotData[loop] = Integer.parseInt(pref.b("sa" + loop, null));
            }
        }
        for (loop = 0; loop < levelData.length; loop++) {
            if (pref.a("" + loop)) {
                levelData[loop] = Integer.parseInt(pref.b("" + loop, null));
            }
        }
    }

    public static void requestAd() {
        callbacks.onShowAd();
    }

    public static void saveProgress() {
        b.a.a.n pref = b.a.a.g.a.a("GameLevel");
        pref.a("GameLevel", level);
        for (int loop = 0; loop < maxLevels; loop++) {
            pref.a("sa" + loop, String.valueOf(slotData[loop]));
        }
        // Only levelData entries below the current level are written; with level 3 that is keys 0,
        // 1 and 2. level must not exceed maxLevels, or the array index throws.
        for (int loop2 = 0; loop2 < level; loop2++) {
            pref.a("" + loop2, String.valueOf(levelData[loop2]));
        }
        pref.flush();
    }

    public static void requestShare() {
        callbacks.onShare();
    }

    @Override
    public void a() {
        super.a();
    }

    @Override
    public void b() {
        super.b();
    }

    @Override
    public void d() {
        loadProgress();
        this.hudBatch = new com.badlogic.gdx.graphics.g2d.m();
        this.font = new com.badlogic.gdx.graphics.g2d.c();
        b.a.a.t.h texture = this.font.q().e();
        b.a.a.t.m.b_2 filter = b.a.a.t.m.b_2.Linear;
        texture.a(filter, filter);
        this.font.p().a(2.0f);
        this.font.a(b.a.a.t.b_2.e);
        this.batch = new com.badlogic.gdx.graphics.g2d.m();
        PlayScreen.musicEnabled = true;
        PlayScreen.sfxEnabled = true;
        catchBackKey(true);
        a(new SplashScreen(this));
    }

    @Override
    public void e() {
        super.e();
    }
}
