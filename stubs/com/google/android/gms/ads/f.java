// Stand-in for the ad SDK's AdSize.
package com.google.android.gms.ads;

public class f {
    /** Smart banner: full width, height chosen by the SDK. */
    public static final f g = new f(-1, -2);

    public final int width, height;

    public f(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
