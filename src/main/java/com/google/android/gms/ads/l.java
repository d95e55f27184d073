package com.google.android.gms.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.ads.ou2;
import com.google.android.gms.internal.ads.py2;

/**
 * Ad whose calls are all forwarded to an internal delegate.
 */
public final class l {
    private final py2 a;

    public l(Context context) {
        this.a = new py2(context);
        com.google.android.gms.common.internal.j.a(context, "Context cannot be null");
    }

    public final Bundle a() {
        return a.a();
    }

    /**
     * Sets the listener; it is also registered separately when it is an {@link ou2}.
     */
    public final void a(c listener) {
        // Every listener reaches the first setter. The second registration is set for ou2
        // instances, cleared for null, and left unchanged for any other type.
        this.a.a(listener);
        if (listener instanceof ou2) {
            this.a.a((ou2) listener);
        } else if (listener == null) {
            this.a.a((ou2) null);
        }
    }

    public final void a(com.google.android.gms.ads.d0.a_2 callback) {
        a.a(callback);
    }

    public final void a(com.google.android.gms.ads.d0.d listener) { a.a(listener); }

    public final void a(e request) {
        // The request is unwrapped through request.a() before it is handed on.
        a.a(request.a());
    }

    public final void a(String adUnitId) {
        this.a.a(adUnitId);
    }

    public final void a(boolean flag) {
        a.a(flag);
    }

    // The argument is ignored; the delegate always receives true.
    public final void b(boolean flag) {
        a.b(true);
    }

    /**
     * This class keeps no state of its own, so the result always comes from the delegate.
     */
    public final boolean b() {
        return this.a.b();
    }

    public final void c() {
        this.a.c();
    }
}
