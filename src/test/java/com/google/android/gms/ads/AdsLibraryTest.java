/*
 * Tests classes of com.google.android.gms.ads only through what they produce. It reads the JSON an
 * i built from a jv2 writes, the calls an l hands to its py2 delegate, and what o reports on
 * initialisation. The delegate is reached through l's private field a. Each assert pairs a call on
 * l with the delegate field it must set.
 */
package com.google.android.gms.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.internal.ads.jv2;
import com.google.android.gms.internal.ads.ou2;
import com.google.android.gms.internal.ads.py2;
import com.google.android.gms.internal.ads.su2;
import com.google.android.gms.internal.ads.sy2;

import java.lang.reflect.Field;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsLibraryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Extends c and implements ou2, so one object can be checked in both the ad-listener and the
     * click-listener slots.
     */
    private static class ClickListener extends c implements ou2 {
    }

    @Test
    public void responseInfoWritesItsJson() throws Exception {
        // A null response gives a null info object.
        assertNull(i.a(null));
        jv2 response = new jv2();
        response.a = "adapter.Class";
        response.b = 120;
        response.d.putString("key", "value");
        i info = i.a(response);

        JSONObject json = info.a();
        assertEquals("adapter.Class", json.getString("Adapter"));
        assertEquals(120, json.getLong("Latency"));
        assertEquals("value", json.getJSONObject("Credentials").getString("key"));
        // With no error set, Ad Error holds the string null, and toString must equal the JSON
        // indented by two spaces.
        assertEquals("null", json.getString("Ad Error"));
        assertEquals(json.toString(2), info.toString());

        // Once c_3 holds an error, Ad Error becomes an object whose Code is the first constructor
        // argument, 3.
        response.c_3 = new su2(3, "No fill.", "domain");
        assertEquals(3, i.a(response).a().getJSONObject("Ad Error").getInt("Code"));
    }

    @Test
    public void interstitialForwardsEveryCallToItsDelegate() throws Exception {
        l ad = new l(context);
        Field field = l.class.getDeclaredField("a");
        field.setAccessible(true);
        py2 delegate = (py2) field.get(ad);

        ad.a("unit");
        assertEquals("unit", delegate.adUnitId);
        ClickListener both = new ClickListener();
        ad.a(both);
        assertSame(both, delegate.adListener);
        assertSame(both, delegate.clickListener);
        // A plain c, not being an ou2, must leave the click listener as before, and passing null
        // then clears both slots.
        ad.a(new c() {
        });
        assertSame(both, delegate.clickListener);
        ad.a((c) null);
        assertNull(delegate.adListener);
        assertNull(delegate.clickListener);
        ad.b(false);
        assertTrue(delegate.serverSideVerification);
        ad.a(true);
        assertTrue(delegate.immersive);
        e request = new e.a_2().a();
        ad.a(request);
        assertSame(request.a(), delegate.lastRequest);
        assertSame(delegate.metadata, ad.a());
        assertEquals(delegate.b(), ad.b());
        // A null context must throw NullPointerException with exactly this message.
        try {
            new l(null);
            fail();
        } catch (NullPointerException expected) {
            assertEquals("Context cannot be null", expected.getMessage());
        }
    }

    @Test
    public void mobileAdsReportsInitializationAndGivesTheRewardedAd() {
        com.google.android.gms.ads.a0.b_2[] reported = new com.google.android.gms.ads.a0.b_2[1];
        // reported[0] is read right after the call, so the callback must run before o.a returns.
        // The one-argument o.a must then give the same object as sy2.d().a.
        o.a(context, status -> reported[0] = status);
        assertTrue(reported[0] != null);
        assertSame(sy2.d().a(context), o.a(context));
    }
}
