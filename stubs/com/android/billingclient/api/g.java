// Stand-in for Google Play billing: the billing result, under its shrunk name. b() is the response code
// (0 OK, 1 user canceled, 4 item unavailable, 7 already owned, 8 not owned), a() the debug message.
package com.android.billingclient.api;

public class g {

    private final int responseCode;
    private final String debugMessage;

    public g(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int b() {
        return responseCode;
    }

    public String a() {
        return debugMessage;
    }
}
