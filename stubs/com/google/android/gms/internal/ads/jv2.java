// Stand-in for the ad SDK's internal response data: adapter, latency, error source, credentials.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class jv2 {
    public String a;
    public long b;
    public su2 c_3;
    public Bundle d = new Bundle();
}
