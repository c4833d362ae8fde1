// Stand-in for Google Play billing: the listener of the connection's start, under its shrunk
// name. a(result) when it is set up, b() when the connection is lost.
package com.android.billingclient.api;

public interface e_2 {

    void a(g billingResult);

    void b();
}
