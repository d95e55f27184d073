// Stand-in for the ad SDK's RewardedVideoAd. Ads are not served here: every load fails with "no fill"
// (3), nothing is ever loaded and show does nothing.
package com.google.android.gms.ads.d0;

public class c {
    private d listener;
    public int loadRequests;
    public boolean paused;

    public void a(d next) {
        listener = next;
    }

    /** Loaded: never. */
    public boolean H() {
        return false;
    }

    /** Load. */
    public void a(String adUnitId, com.google.android.gms.ads.e request) {
        loadRequests++;
        if (listener != null) listener.a(3);
    }

    /** Show: there is nothing to show. */
    public void l() {
    }

    public void a() {
        paused = true;
    }

    public void b() {
        paused = false;
    }
}
