package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.sy2;

/**
 * Static entry points to the ads SDK.
 */
public class o {

    @Deprecated
    public static com.google.android.gms.ads.d0.c a(Context context) {
        return sy2.d().a(context);
    }

    /**
     * Initializes the SDK and reports to the given listener.
     */
    public static void a(Context context, com.google.android.gms.ads.a0.c listener) {
        // Passes null as the middle argument; only the context and the listener are given.
        sy2.d().a(context, null, listener);
    }

}
