// Stand-in for Google Play billing: a record of the purchase history; a() is its JSON.
package com.android.billingclient.api;

public class PurchaseHistoryRecord {

    private final String json;

    PurchaseHistoryRecord(String json) {
        this.json = json;
    }

    public String a() {
        return json;
    }
}
