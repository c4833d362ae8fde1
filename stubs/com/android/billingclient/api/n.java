// Stand-in for Google Play billing: the listener of purchase updates, under its shrunk name.
package com.android.billingclient.api;

import java.util.List;

public interface n {

    void onPurchasesUpdated(g billingResult, List<Purchase> purchases);
}
