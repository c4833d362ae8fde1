// Stand-in for Google Play billing: the listener of an owned purchases query, under its shrunk name.
package com.android.billingclient.api;

import java.util.List;

public interface m {

    void a(g billingResult, List<Purchase> purchases);
}
