// Stand-in for Google Play billing: the listener of an acknowledge, under its shrunk name.
package com.android.billingclient.api;

public interface b_2 {

    void onAcknowledgePurchaseResponse(g billingResult);
}
