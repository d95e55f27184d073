// Stand-in for the ad SDK's RewardItem.
package com.google.android.gms.ads.d0;

public interface b_2 {
}
