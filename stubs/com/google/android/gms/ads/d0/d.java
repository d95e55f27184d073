// Stand-in for the ad SDK's RewardedVideoAdListener.
package com.google.android.gms.ads.d0;

public interface d {
    /** Closed. */
    void Q();

    void S();

    void T();

    void Z();

    /** Rewarded. */
    void a(b_2 item);

    /** Failed to load, with the error code. */
    void a(int errorCode);

    void h();

    void i();
}
