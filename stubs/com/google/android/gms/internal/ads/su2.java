// Stand-in for the ad SDK's internal error source, which makes the public AdError.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.a_2;

public class su2 {
    private final int code;
    private final String message, domain;

    public su2(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public a_2 a() {
        return new a_2(code, message, domain);
    }
}
