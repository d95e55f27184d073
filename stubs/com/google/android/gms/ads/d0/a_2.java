// Stand-in for the ad SDK's ad metadata listener.
package com.google.android.gms.ads.d0;

public interface a_2 {
}
