/*
 * Holds seven consecutive int values, set in a static initializer rather than as compile-time
 * constants, so other classes read them at run time.
 */
package com.google.android.gms.ads.z;

public final class a_2 {
    public static final int s1;
    public static final int s2;
    public static final int s3;
    public static final int s4;
    public static final int s5;
    public static final int s6;
    public static final int s7;

    static {
        s1 = 2131230722;
        s2 = 2131230723;
        s3 = 2131230724;
        s4 = 2131230725;
        s5 = 2131230726;
        s6 = 2131230727;
        s7 = 2131230728;
    }
}
