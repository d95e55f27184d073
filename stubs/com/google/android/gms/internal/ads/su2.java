// Stand-in for the ad SDK's internal error source, which gives the public AdError.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.a_2;

public class su2 {
    private final a_2 error;

    public su2(int code, String message, String domain) {
        error = new a_2(code, message, domain);
    }

    public a_2 a() {
        return error;
    }
}
