// Stand-in for the ad SDK's internal ad-click listener type.
package com.google.android.gms.internal.ads;

public interface ou2 {
}
