// Stand-in for the ad SDK's AdRequest.
package com.google.android.gms.ads;

import android.os.Bundle;

public class e {
    private final Bundle request = new Bundle();

    /** The internal form of the request. */
    public Bundle a() {
        return request;
    }

    /** Builder. */
    public static class a_2 {
        public e a() {
            return new e();
        }
    }
}
