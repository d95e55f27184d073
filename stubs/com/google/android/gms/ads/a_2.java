// Stand-in for the ad SDK's AdError: a code, a message and a domain.
package com.google.android.gms.ads;

import org.json.JSONException;
import org.json.JSONObject;

public class a_2 {
    private final int code;
    private final String message, domain;

    public a_2(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /** The error as JSON. */
    public JSONObject e() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("Code", code);
        json.put("Message", message);
        json.put("Domain", domain);
        return json;
    }
}
