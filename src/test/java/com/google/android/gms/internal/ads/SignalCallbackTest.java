/*
 * Checks that each method of ll sends its arguments as a Binder transaction headed by the
 * interface token. The local Binder plays the remote side: it enforces the token and reads one
 * string for code 2 and two for codes 1 and 3. For code 3 it then reads a presence int and a
 * Bundle, and it records each call as text.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignalCallbackTest {
    private static final String TOKEN = "com.google.android.gms.ads.internal.signals.ISignalCallback";

    @Test
    public void eachCallTransactsItsCodeWithTheTokenAndArguments() {
        List<String> calls = new ArrayList<>();
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(TOKEN);
                StringBuilder call = new StringBuilder().append(code);
                // Code 2 carries one string, and the other codes carry two.
                int strings = code == 2 ? 1 : 2;
                for (int k = 0; k < strings; k++) call.append(' ').append(data.readString());
                // A 1 before the Bundle marks it present, and the Bundle's k value is appended.
                if (code == 3 && data.readInt() == 1) call.append(' ').append(Bundle.CREATOR.createFromParcel(data).getString("k"));
                calls.add(call.toString());
                reply.writeNoException();
                return true;
            }
        };
        ll callback = new ll(remote);
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");

        callback.c("a", "b");
        callback.e("c");
        callback.b("d", "e", bundle);

        // c must send code 1, e code 2 and b code 3, each with its arguments in order.
        assertEquals(List.of("1 a b", "2 c", "3 d e v"), calls);
    }
}
