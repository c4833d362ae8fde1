// Stand-in for Google Play billing: the listener of a product details query, under its shrunk name.
package com.android.billingclient.api;

import java.util.List;

public interface k {

    void a(g billingResult, List<j> productDetailsList);
}
