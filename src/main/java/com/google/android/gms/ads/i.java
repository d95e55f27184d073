/*
 * Wraps a jv2 response and reads its error source once, at construction. a() turns the adapter,
 * latency, credentials map and error into JSON, and toString prints that JSON with an indent of 2.
 * The static factory returns null for a null response, so the constructor never sees one.
 */
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.jv2;
import com.google.android.gms.internal.ads.su2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps the data of an ad response.
 */
public final class i {

    private final jv2 a;
    private final a_2 b;

    private i(jv2 response) {
        this.a = response;
        su2 errorSource = response.c_3;
        this.b = errorSource == null ? null : errorSource.a();
    }

    public static i a(jv2 response) {
        if (response != null) {
            return new i(response);
        } else {
            return null;
        }
    }

    /**
     * Returns the adapter, latency, credentials and ad error of the response as JSON.
     */
    public final JSONObject a() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("Adapter", a.a);
        json.put("Latency", a.b);

        JSONObject credentials = new JSONObject();
        // Copies each entry of a.d into a nested object; an empty map gives an empty object.
        for (String key : a.d.keySet()) {
            credentials.put(key, a.d.get(key));
        }
        json.put("Credentials", credentials);

        // With no error source, the text "null" is written rather than a JSON null.
        json.put("Ad Error", b == null ? "null" : b.e());
        return json;
    }

    @Override
    public final String toString() {
        try {
            return a().toString(2);
        } catch (JSONException e) {
            return "Error forming toString output.";
        }
    }
}
