/*
 * Shows a background image while the assets queued through AssetLoader load, then moves on to
 * play. The constructor queues everything. l() creates the batch and a background from bg.png
 * whose d() gets the getWidth() and getHeight() values. a(delta) draws the background each frame
 * and, once assets.r() is true, finishes loading assets and fonts and installs a new PlayScreen
 * with the same GameScreen owner. m() calls c() on the batch and on background.e().
 */
package app.game.play;

public class SplashScreen implements b.a.a.o {
    GameScreen owner;
    private b.a.a.p.e assets;
    private com.badlogic.gdx.graphics.g2d.m batch;
    private com.badlogic.gdx.graphics.g2d.l background;

    /**
     * The new assets object goes to AssetLoader before queueAll runs.
     */
    public SplashScreen(GameScreen game) {
        this.owner = game;
        this.assets = new b.a.a.p.e();
        new AssetLoader(this.assets);
        AssetLoader.queueAll();
    }

    @Override
    public void l() {
        this.batch = new com.badlogic.gdx.graphics.g2d.m();
        this.background = new com.badlogic.gdx.graphics.g2d.l(new b.a.a.t.m("bg.png"));
        this.background.d(b.a.a.g.b.getWidth(), b.a.a.g.b.getHeight());
    }

    @Override
    public void a(float delta) {
        b.a.a.g.g.a(1.0f, 1.0f, 1.0f, 1.0f);
        b.a.a.g.g.s(16384);
        this.batch.a();
        this.background.a(this.batch);
        this.batch.b();
        // switch to the game once all assets are loaded
        if (this.assets.r()) {
            // assets.r() is checked on every frame, so these loads and the screen change happen on
            // the first frame it returns true.
            AssetLoader.load();
            AssetLoader.loadFonts();
            ((b.a.a.f) b.a.a.g.a.l()).a(new PlayScreen(this.owner));
        }
    }

    @Override
    public void a(int width, int height) {
    }

    @Override
    public void a() {
    }

    @Override
    public void b() {
    }

    @Override
    public void m() {
        this.batch.c();
        this.background.e().c();
    }
}
