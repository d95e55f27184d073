// Stand-in for the ad SDK's banner AdView. Ads are not served here: it asks for none and stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class h extends View {
    private String adUnitId;
    private f adSize;

    public h(Context context) {
        super(context);
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdSize(f size) {
        adSize = size;
    }

    /** Load: no ad is served, so nothing shows. */
    public void a(e request) {
    }
}
