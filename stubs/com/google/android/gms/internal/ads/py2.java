// Stand-in for the ad SDK's internal interstitial delegate. Ads are not served here: it keeps what it
// is given, counts load requests, never loads an ad and shows nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

public class py2 {
    public final Bundle metadata = new Bundle();
    public com.google.android.gms.ads.c adListener;
    public ou2 clickListener;
    public com.google.android.gms.ads.d0.a_2 metadataListener;
    public com.google.android.gms.ads.d0.d rewardListener;
    public String adUnitId;
    public Bundle lastRequest;
    public int loadRequests;
    public boolean immersive, serverSideVerification;

    public py2(Context context) {
    }

    public Bundle a() {
        return metadata;
    }

    public void a(com.google.android.gms.ads.c listener) {
        adListener = listener;
    }

    public void a(ou2 listener) {
        clickListener = listener;
    }

    public void a(com.google.android.gms.ads.d0.a_2 listener) {
        metadataListener = listener;
    }

    public void a(com.google.android.gms.ads.d0.d listener) {
        rewardListener = listener;
    }

    public void a(Bundle request) {
        lastRequest = request;
        loadRequests++;
    }

    public void a(String id) {
        adUnitId = id;
    }

    public void a(boolean value) {
        immersive = value;
    }

    public void b(boolean value) {
        serverSideVerification = value;
    }

    /** Loaded: never. */
    public boolean b() {
        return false;
    }

    /** Show: there is nothing to show. */
    public void c() {
    }
}
