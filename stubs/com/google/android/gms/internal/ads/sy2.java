// Stand-in for the ad SDK's internal mobile-ads singleton: initialization and the rewarded-video ad.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.d0.c;

public class sy2 {
    private static final sy2 INSTANCE = new sy2();
    private c rewardedVideoAd;

    public static sy2 d() {
        return INSTANCE;
    }

    /** The rewarded-video ad, one per process. */
    public synchronized c a(Context context) {
        if (rewardedVideoAd == null) rewardedVideoAd = new c();
        return rewardedVideoAd;
    }

    /** Initializes and reports to the listener. */
    public void a(Context context, String applicationCode, com.google.android.gms.ads.a0.c listener) {
        if (listener != null) listener.a(new com.google.android.gms.ads.a0.b_2());
    }
}
