// Stand-in for Google Play billing: a purchase, read from its JSON. b() holds its "productId",
// c() its "purchaseState" (1 purchased, 2 pending), d() its "purchaseToken", e() its signature
// and f() its "acknowledged".
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {

    private final JSONObject json;
    private final String signature;

    public Purchase(String json, String signature) throws JSONException {
        this(new JSONObject(json), signature);
    }

    Purchase(JSONObject json, String signature) {
        this.json = json;
        this.signature = signature;
    }

    public String a() {
        return json.toString();
    }

    public List<String> b() {
        return Collections.singletonList(json.optString("productId"));
    }

    public int c() {
        return json.optInt("purchaseState");
    }

    public String d() {
        return json.optString("purchaseToken");
    }

    public String e() {
        return signature;
    }

    public boolean f() {
        return json.optBoolean("acknowledged");
    }
}
