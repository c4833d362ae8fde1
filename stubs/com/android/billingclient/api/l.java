// Stand-in for Google Play billing: the listener of a purchase history query, under its shrunk name.
package com.android.billingclient.api;

import java.util.List;

public interface l {

    void onPurchaseHistoryResponse(g billingResult, List<PurchaseHistoryRecord> records);
}
