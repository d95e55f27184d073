// Stand-in for the ad SDK's precondition helper.
package com.google.android.gms.common.internal;

public final class j {
    private j() {
    }

    /** Throws with the message when the value is null; returns it otherwise. */
    public static <T> T a(T value, Object message) {
        if (value == null) throw new NullPointerException(String.valueOf(message));
        return value;
    }
}
