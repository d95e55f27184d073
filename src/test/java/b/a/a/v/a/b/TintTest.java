/*
 * Checks that the tint method a(colour) on each of three drawable types returns a new drawable
 * whose inner patch or sprite carries the tint while its six sizes stay equal. The patch case
 * reads the copied patch through h(). The region and sprite cases reach the private sprite field h
 * by reflection and check its exact class, so atlas sprites stay n.c and plain ones stay l.
 */
package b.a.a.v.a.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.graphics.g2d.o;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TintTest {
    private static final b.a.a.t.b_2 TINT = new b.a.a.t.b_2(1, 0, 0, 1);
    private final b.a.a.t.m texture = new b.a.a.t.m(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));

    private static l sprite(d drawable) throws Exception {
        Field field = d.class.getDeclaredField("h");
        field.setAccessible(true);
        return (l) field.get(drawable);
    }

    /**
     * Compares the six size getters in a fixed order with zero tolerance, naming the failing index
     * in the message.
     */
    private static void assertSameSizes(a_2 expected, a_2 actual) {
        float[] want = {expected.d(), expected.c(), expected.f(), expected.a(), expected.e(), expected.b()};
        float[] got = {actual.d(), actual.c(), actual.f(), actual.a(), actual.e(), actual.b()};
        for (int i = 0; i < want.length; i++) assertEquals("size " + i, want[i], got[i], 0);
    }

    @Test
    public void ninePatchDrawableTintsACopyOfItsPatch() {
        com.badlogic.gdx.graphics.g2d.f patch = new com.badlogic.gdx.graphics.g2d.f(new o(texture), 1, 2, 3, 4, b.a.a.t.b_2.e);
        c drawable = new c(patch);
        // Tinting must leave the original patch in place and give the copy TINT. 40 by 30 is the
        // texture size, and 1 to 4 are the values passed to the patch constructor, each read back
        // through its own getter.
        c tinted = drawable.a(TINT);

        assertSame(patch, drawable.h());
        assertSame(TINT, tinted.h().color);
        assertEquals(40, tinted.d(), 0);
        assertEquals(30, tinted.c(), 0);
        assertEquals(1, tinted.f(), 0);
        assertEquals(2, tinted.a(), 0);
        assertEquals(3, tinted.e(), 0);
        assertEquals(4, tinted.b(), 0);
        assertSameSizes(drawable, tinted);
    }

    @Test
    public void regionDrawableTintsASpriteOfTheRightType() throws Exception {
        e plain = new e(new o(texture));
        // The four sizes set here must carry over to the tinted drawable, checked by
        // assertSameSizes.
        plain.b(1);
        plain.d(2);
        plain.c(3);
        plain.e(4);
        d tinted = (d) plain.a(TINT);
        l sprite = sprite(tinted);
        // An exact class check: a plain region must give l itself, while a region built from n.b_2
        // must give n.c.
        assertSame(l.class, sprite.getClass());
        assertSame(TINT, sprite.color());
        assertEquals(40, sprite.j(), 0);
        assertEquals(30, sprite.f(), 0);
        assertSameSizes(plain, tinted);

        e atlas = new e(new n.b_2(texture, "page"));
        assertTrue(sprite((d) atlas.a(TINT)) instanceof n.c);
    }

    @Test
    public void spriteDrawableKeepsTheAtlasSpriteType() throws Exception {
        n.c atlasSprite = new n.c(new n.b_2(texture, "page"));
        d drawable = new d(atlasSprite);
        drawable.b(5);
        d tinted = drawable.a(TINT);

        l copy = sprite(tinted);
        assertTrue(copy instanceof n.c);
        assertNotSame(atlasSprite, copy);
        assertSame(TINT, copy.color());
        // The source sprite keeps the default colour constant, so the tint went onto a copy.
        assertSame(b.a.a.t.b_2.e, atlasSprite.color());
        assertSameSizes(drawable, tinted);
        assertSame(l.class, sprite(new d(new l(texture)).a(TINT)).getClass());
    }
}
