/*
 * Loads and holds the game's images, sounds and fonts in public static fields that other code
 * reads directly. The constructor stores one shared manager. queueAll registers every path with a
 * type on that manager. After the manager has finished loading, load fetches each entry back by
 * the same path and type, stores it in a field, and sets both filter arguments of each image to
 * Linear. loadFonts builds fonts from font files on its own, so it works in any order relative to
 * the other calls.
 */
package app.game.play;

import b.a.a.p.e;
import b.a.a.t.m;
import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.graphics.g2d.o;
import com.badlogic.gdx.graphics.g2d.freetype.a_2;

/**
 * Holds every game asset in static fields, queued by queueAll() and filled by
 * load() and loadFonts().
 */
public class AssetLoader {
	/**
	 * bossRegion is looked up by name inside bossAtlas, so it has no value until load has fetched
	 * bossAtlas first; the same holds for rotationRegion and rotationAtlas.
	 */
	public static n bossAtlas;
	public static o bossRegion;
	public static n rotationAtlas;
	public static o rotationRegion;
	/**
	 * The nine bubble slots are filled from bubble1.png through bubble8.png and then bubble10.png,
	 * so index 8 maps to bubble10.png. Every field here stays null until load runs.
	 */
	public static m bubbles[] = new m[9], direction, arrow0, shadow, ring, back, go, transparent, trans, trans1, home, retry, soundOn, soundOff, musicOn, musicOff, rotate,
			rotate1, arrow, arrow1, share, settingPage, failed, rateIt, levelComplete, name, bg, star, cloud, cloud1, exit, play, bg1, lock1, lock, unlock, line, circle, header, homeButton;
	/**
	 * These are set only by loadFonts and all come from Goldfather.ttf; the number in each name
	 * matches the value set in field a of its parameter object.
	 */
	public static c goldFont45, goldFont23, goldFont22;
	public static b.a.a.q.a_2 musicMain;
	/**
	 * These stay null until load runs; clickSound comes from clicking.ogg.
	 */
	public static b.a.a.q.b_2 clickSound, goSound, lostSound, wallBounceSound, smoothSound, connectSound, completeSound,propsSound,fruitClearSound, swapSound,readyGoSound;
	/**
	 * This is static, so the last constructed AssetLoader decides which manager load and queueAll
	 * use.
	 */
	private static e assetManager;
	/**
	 * Slots 0 to 4 map to bg1.png through bg5.png.
	 */
	public static m[] backgrounds = new m[5];

	/**
	 * Sets the static manager that load() and queueAll() both use, so an instance must be built
	 * before either is called or they fail with a NullPointerException. Building another instance
	 * replaces the manager for every caller.
	 */
	public AssetLoader(final e manager) {
		// Writing through this to a static field changes the one shared field, exactly as
		// AssetLoader.assetManager would.
		this.assetManager = manager;
	}

	/**
	 * Fetches each asset by path and type and keeps it in a static field. The path and type given
	 * here must match the ones given to the manager in queueAll, or that entry is not the one
	 * loaded.
	 */
	public static void load() {

		// The pack is fetched before the region lookup on the next line because that lookup reads
		// from it; keep the two lines in this order.
		bossAtlas = assetManager.a("bossimage.pack", n.class);
		bossRegion = bossAtlas.b("boss2");
		// The filter goes on the object that e() returns for the region, not on the region itself.
		setRegionLinearFilter(bossRegion);

		rotationAtlas = assetManager.a("levelrotationp.pack", n.class);
		rotationRegion = rotationAtlas.b("levelrotation");
		setRegionLinearFilter(rotationRegion);

		// Each image below takes the same two steps: fetch it by path with type m, then pass
		// Linear for both filter arguments. A path missing from queueAll breaks only the fetch for
		// that path.
		direction = assetManager.a("direction.png", m.class);
		setLinearFilter(direction);

		arrow0 = assetManager.a("arrow0.png", m.class);
		setLinearFilter(arrow0);

		shadow = assetManager.a("shadow.png", m.class);
		setLinearFilter(shadow);

		ring = assetManager.a("ring.png", m.class);
		setLinearFilter(ring);

		transparent = assetManager.a("transparent.png", m.class);
		setLinearFilter(transparent);

		back = assetManager.a("back.png", m.class);
		setLinearFilter(back);

		bg1 = assetManager.a("bg1.png", m.class);
		setLinearFilter(bg1);

		lock1 = assetManager.a("lock1.png", m.class);
		setLinearFilter(lock1);

		// backgrounds[0] is fetched under the same path as bg1 above, and queueAll queues that
		// path only once.
		backgrounds[0] = assetManager.a("bg1.png", m.class);
		setLinearFilter(backgrounds[0]);
		backgrounds[1] = assetManager.a("bg2.png", m.class);
		setLinearFilter(backgrounds[1]);
		backgrounds[2] = assetManager.a("bg3.png", m.class);
		setLinearFilter(backgrounds[2]);
		backgrounds[3] = assetManager.a("bg4.png", m.class);
		setLinearFilter(backgrounds[3]);
		backgrounds[4] = assetManager.a("bg5.png", m.class);
		setLinearFilter(backgrounds[4]);

		go = assetManager.a("go.png", m.class);
		setLinearFilter(go);

		bubbles[0] = assetManager.a("bubble1.png", m.class);
		setLinearFilter(bubbles[0]);

		bubbles[1] = assetManager.a("bubble2.png", m.class);
		setLinearFilter(bubbles[1]);

		bubbles[2] = assetManager.a("bubble3.png", m.class);
		setLinearFilter(bubbles[2]);

		bubbles[3] = assetManager.a("bubble4.png", m.class);
		setLinearFilter(bubbles[3]);

		bubbles[4] = assetManager.a("bubble5.png", m.class);
		setLinearFilter(bubbles[4]);

		bubbles[5] = assetManager.a("bubble6.png", m.class);
		setLinearFilter(bubbles[5]);

		bubbles[6] = assetManager.a("bubble7.png", m.class);
		setLinearFilter(bubbles[6]);

		bubbles[7] = assetManager.a("bubble8.png", m.class);
		setLinearFilter(bubbles[7]);

		// No bubble9.png is queued or fetched; the last slot takes bubble10.png.
		bubbles[8] = assetManager.a("bubble10.png", m.class);
		setLinearFilter(bubbles[8]);

		trans = assetManager.a("trans.png", m.class);
		setLinearFilter(trans);

		trans1 = assetManager.a("trans1.png", m.class);
		setLinearFilter(trans1);

		homeButton = assetManager.a("homebtn.png", m.class);
		setLinearFilter(homeButton);

		rotate = assetManager.a("rotate.png", m.class);
		setLinearFilter(rotate);

		rotate1 = assetManager.a("rotate1.png", m.class);
		setLinearFilter(rotate1);

		home = assetManager.a("home.png", m.class);
		setLinearFilter(home);

		retry = assetManager.a("retry.png", m.class);
		setLinearFilter(retry);

		soundOn = assetManager.a("soundon.png", m.class);
		setLinearFilter(soundOn);

		soundOff = assetManager.a("soundoff.png", m.class);
		setLinearFilter(soundOff);

		musicOn = assetManager.a("musicon.png", m.class);
		setLinearFilter(musicOn);

		musicOff = assetManager.a("musicoff.png", m.class);
		setLinearFilter(musicOff);

		settingPage = assetManager.a("settingpage.png", m.class);
		setLinearFilter(settingPage);

		arrow = assetManager.a("arrow.png", m.class);
		setLinearFilter(arrow);

		arrow1 = assetManager.a("arrow1.png", m.class);
		setLinearFilter(arrow1);

		// The path is spelled "sheareit.png" here and in queueAll, and lookup matches the exact
		// string, so any change to the spelling must be made in both places.
		share = assetManager.a("sheareit.png", m.class);
		setLinearFilter(share);

		star = assetManager.a("star.png", m.class);
		setLinearFilter(star);

		cloud = assetManager.a("cloud.png", m.class);
		setLinearFilter(cloud);

		cloud1 = assetManager.a("cloud1.png", m.class);
		setLinearFilter(cloud1);

		exit = assetManager.a("exit.png", m.class);
		setLinearFilter(exit);

		circle = assetManager.a("circle.png", m.class);
		setLinearFilter(circle);

		line = assetManager.a("line.png", m.class);
		setLinearFilter(line);

		header = assetManager.a("header.png", m.class);
		setLinearFilter(header);

		failed = assetManager.a("failed.png", m.class);
		setLinearFilter(failed);

		rateIt = assetManager.a("rateit.png", m.class);
		setLinearFilter(rateIt);

		levelComplete = assetManager.a("levelcomplete.png", m.class);
		setLinearFilter(levelComplete);

		bg = assetManager.a("bg.png", m.class);
		setLinearFilter(bg);

		name = assetManager.a("name.png", m.class);
		setLinearFilter(name);

		play = assetManager.a("play.png", m.class);
		setLinearFilter(play);

		// lock reads levellock.png, while lock1 reads lock1.png further up.
		lock = assetManager.a("levellock.png", m.class);
		setLinearFilter(lock);

		unlock = assetManager.a("unlock.png", m.class);
		setLinearFilter(unlock);

		// musicMain uses type a_2 and every other sound uses b_2. queueAll must pass the same
		// type for each path.
		musicMain = assetManager.a("musicmain.ogg", b.a.a.q.a_2.class);
		// The sounds are fetched in a different order from the one they are queued in. This does
		// not matter, because each fetch looks up its own path and type.
		wallBounceSound = assetManager.a("wall_bounce.wav", b.a.a.q.b_2.class);
		connectSound = assetManager.a("connect.ogg", b.a.a.q.b_2.class);
		// fetched but not kept in a field
		b.a.a.q.b_2 shootSound = assetManager.a("shoot.ogg", b.a.a.q.b_2.class);
		goSound = assetManager.a("go.ogg", b.a.a.q.b_2.class);
		lostSound = assetManager.a("lost.ogg", b.a.a.q.b_2.class);
		smoothSound = assetManager.a("smooth.ogg", b.a.a.q.b_2.class);
		clickSound = assetManager.a("clicking.ogg", b.a.a.q.b_2.class);
		swapSound = assetManager.a("swap.mp3", b.a.a.q.b_2.class);
		readyGoSound = assetManager.a("readygo.ogg", b.a.a.q.b_2.class);
		completeSound = assetManager.a("complete.ogg", b.a.a.q.b_2.class);
		fruitClearSound = assetManager.a("fruitclear_fruit.ogg", b.a.a.q.b_2.class);
		propsSound = assetManager.a("props3music_fruit.ogg", b.a.a.q.b_2.class);

	}

	private static void setLinearFilter(final m texture) {
		// Linear is passed as both arguments, so the two filter settings always match for every
		// image set up through this helper.
		texture.a(b.a.a.t.m.b_2.Linear, b.a.a.t.m.b_2.Linear);
	}

	private static void setRegionLinearFilter(final o region) {
		// The call goes through e() so that the filter lands on the object behind the region, in
		// the same way as setLinearFilter.
		region.e().a(b.a.a.t.m.b_2.Linear, b.a.a.t.m.b_2.Linear);
	}

	/**
	 * Builds the fonts straight from font files and never goes through the manager, so it does not
	 * need the constructor to have run. queueAll never queues these fonts.
	 */
	public static void loadFonts() {

		// Every font follows the same pattern: a new generator reads the font file, a parameter
		// object is filled in, a() produces the font, and then c() is called on the generator. A
		// fresh generator is built for each size rather than reusing one.
		a_2 generator22 = new a_2(b.a.a.g.e
				.b("Goldfather.ttf"));
		a_2.c parameter22 = new a_2.c();
		parameter22.a = 22;
		parameter22.g = 1;
		// Only this 22 font sets h to B; the 45 and 23 fonts set h to i, so any setup shared
		// between them must keep that difference.
		parameter22.h = b.a.a.t.b_2.B;
		// The chained assignment runs right to left: y gets Linear first, then z gets the value of
		// y, so both end up Linear.
		parameter22.z = parameter22.y = b.a.a.t.m.b_2.Linear;
		goldFont22 = generator22.a(parameter22);
		// c() runs only after a() has returned goldFont22, so the font is already stored when the
		// generator is finished with.
		generator22.c();

		a_2 generator45 = new a_2(b.a.a.g.e
				.b("Goldfather.ttf"));
		a_2.c parameter45 = new a_2.c();
		parameter45.a = 45;
		parameter45.g = 1;
		parameter45.h = b.a.a.t.b_2.i;
		parameter45.z = parameter45.y = b.a.a.t.m.b_2.Linear;
		goldFont45 = generator45.a(parameter45);
		generator45.c();

		a_2 generator23 = new a_2(b.a.a.g.e
				.b("Goldfather.ttf"));
		a_2.c parameter23 = new a_2.c();
		parameter23.a = 23;
		parameter23.g = 1;
		parameter23.h = b.a.a.t.b_2.i;
		parameter23.z = parameter23.y = b.a.a.t.m.b_2.Linear;
		goldFont23 = generator23.a(parameter23);
		generator23.c();

		// The candy fonts are generated but the results are not kept, so each is released at once.
		a_2 generator28 = new a_2(b.a.a.g.e
				.b("candystr.ttf"));
		a_2.c parameter28 = new a_2.c();
		parameter28.a = 28;
		parameter28.g = 1;
		// The candy fonts set d_3 rather than h, which is how they differ from the Goldfather
		// fonts apart from file and size.
		parameter28.d_3 = b.a.a.t.b_2.B;
		parameter28.z = parameter28.y = b.a.a.t.m.b_2.Linear;
		// c() is called straight on the result of a(), so nothing from this call stays reachable
		// afterwards.
		generator28.a(parameter28).c();
		generator28.c();

		a_2 generator32 = new a_2(b.a.a.g.e
				.b("candystr.ttf"));
		a_2.c parameter32 = new a_2.c();
		parameter32.a = 32;
		parameter32.g = 1;
		parameter32.d_3 = b.a.a.t.b_2.B;
		parameter32.z = parameter32.y = b.a.a.t.m.b_2.Linear;
		generator32.a(parameter32).c();
		// After this line no generator from loadFonts stays in use, and only the three gold fonts
		// remain stored.
		generator32.c();

	}

	/**
	 * Queues each asset on the manager by path and type. Once the manager has loaded them all,
	 * load() fetches them into the static fields.
	 */
	public static void queueAll() {
		// The order of queueing here does not have to follow the order in load. Each entry only
		// needs the same path and type that load later asks for.
		assetManager.b("bossimage.pack", n.class);
		assetManager.b("levelrotationp.pack", n.class);
		assetManager.b("arrow0.png", m.class);
		assetManager.b("direction.png", m.class);
		assetManager.b("shadow.png", m.class);
		assetManager.b("ring.png", m.class);
		assetManager.b("transparent.png", m.class);
		assetManager.b("back.png", m.class);
		assetManager.b("bubble1.png", m.class);
		assetManager.b("bubble2.png", m.class);
		assetManager.b("bubble3.png", m.class);
		assetManager.b("bubble4.png", m.class);
		assetManager.b("bubble5.png", m.class);
		assetManager.b("bubble6.png", m.class);
		assetManager.b("bubble7.png", m.class);
		assetManager.b("bubble8.png", m.class);
		assetManager.b("bubble10.png", m.class);
		assetManager.b("go.png", m.class);
		assetManager.b("sheareit.png", m.class);
		assetManager.b("rotate.png", m.class);
		assetManager.b("rotate1.png", m.class);
		assetManager.b("line.png", m.class);
		assetManager.b("header.png", m.class);
		assetManager.b("arrow.png",m.class);
		assetManager.b("arrow1.png",m.class);
		assetManager.b("lock1.png",m.class);

		assetManager.b("home.png", m.class);
		assetManager.b("retry.png", m.class);
		assetManager.b("exit.png", m.class);
		assetManager.b("failed.png", m.class);
		assetManager.b("levelcomplete.png", m.class);
		assetManager.b("rateit.png", m.class);
		assetManager.b("circle.png", m.class);
		assetManager.b("bg.png", m.class);
		// bg1.png is queued once here, yet load reads it twice, into bg1 and into backgrounds[0].
		assetManager.b("bg1.png",m.class);
		assetManager.b("bg2.png",m.class);
		assetManager.b("bg3.png",m.class);
		assetManager.b("bg4.png",m.class);
		assetManager.b("bg5.png",m.class);
		assetManager.b("name.png", m.class);
		assetManager.b("homebtn.png",m.class);
		assetManager.b("levellock.png", m.class);
		assetManager.b("unlock.png", m.class);

		assetManager.b("star.png", m.class);
		assetManager.b("cloud.png", m.class);
		assetManager.b("cloud1.png", m.class);
		assetManager.b("soundon.png", m.class);
		assetManager.b("soundoff.png", m.class);
		assetManager.b("musicon.png", m.class);
		assetManager.b("musicoff.png", m.class);
		assetManager.b("settingpage.png", m.class);
		assetManager.b("trans.png", m.class);
		assetManager.b("trans1.png", m.class);
		assetManager.b("play.png", m.class);
		// musicmain.ogg is the only entry queued with type a_2, which matches the type load uses
		// to fetch musicMain. Every other sound file uses b_2.
		assetManager.b("musicmain.ogg", b.a.a.q.a_2.class);
		assetManager.b("click.mp3", b.a.a.q.b_2.class);
		assetManager.b("switch.ogg", b.a.a.q.b_2.class);
		assetManager.b("swap.mp3", b.a.a.q.b_2.class);
		assetManager.b("readygo.ogg", b.a.a.q.b_2.class);
		assetManager.b("connect.ogg", b.a.a.q.b_2.class);
		assetManager.b("shoot.ogg", b.a.a.q.b_2.class);
		assetManager.b("go.ogg", b.a.a.q.b_2.class);
		assetManager.b("lost.ogg", b.a.a.q.b_2.class);
		assetManager.b("smooth.ogg", b.a.a.q.b_2.class);
		assetManager.b("clicking.ogg", b.a.a.q.b_2.class);
		assetManager.b("wall_bounce.wav", b.a.a.q.b_2.class);
		assetManager.b("complete.ogg", b.a.a.q.b_2.class);
		assetManager.b("fruitclear_fruit.ogg", b.a.a.q.b_2.class);
		// This is the last entry queued. load can only run after the manager has finished loading
		// everything queued above.
		assetManager.b("props3music_fruit.ogg", b.a.a.q.b_2.class);

	}

}
