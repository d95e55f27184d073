/*
 * Sends three signal-callback calls over a Binder: each method writes its arguments in order into
 * the parcel from j(), then passes that parcel with its own code to the inherited b.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

/** Binder proxy for ISignalCallback; each call sends its arguments under a fixed transaction code. */
public final class ll extends ef2 implements jl {
    ll(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.signals.ISignalCallback");
    }

    @Override
    public final void b(String first, String second, Bundle bundle) {
        Parcel parcel = j();
        parcel.writeString(first);
        parcel.writeString(second);
        // The bundle is written after both strings, so the receiver must read the fields in this
        // same order.
        ff2.a(parcel, bundle);
        b(3, parcel);
    }

    @Override
    public final void c(String first, String second) {
        Parcel parcel = j();
        parcel.writeString(first);
        parcel.writeString(second);
        b(1, parcel);
    }

    @Override
    public final void e(String value) {
        Parcel parcel = j();
        parcel.writeString(value);
        b(2, parcel);
    }
}
