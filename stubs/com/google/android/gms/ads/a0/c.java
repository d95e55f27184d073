// Stand-in for the ad SDK's OnInitializationCompleteListener.
package com.google.android.gms.ads.a0;

public interface c {
    void a(b_2 status);
}
