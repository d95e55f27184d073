// Stand-in for the ad SDK's signal-callback interface.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public interface jl {
    void b(String first, String second, Bundle bundle);

    void c(String first, String second);

    void e(String value);
}
