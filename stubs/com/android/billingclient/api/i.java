// Stand-in for Google Play billing: the listener of a consume, under its shrunk name.
package com.android.billingclient.api;

public interface i {

    void onConsumeResponse(g billingResult, String purchaseToken);
}
