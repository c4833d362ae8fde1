// Stand-in for Google Play billing: the parameters of an owned purchases query,
// under its shrunk name: q.a().b(value).a().
package com.android.billingclient.api;

public class q {

    final String productType;

    private q(String productType) {
        this.productType = productType;
    }

    public static Builder a() {
        return new Builder();
    }

    public static class Builder {

        private String productType;

        public Builder b(String productType) {
            this.productType = productType;
            return this;
        }

        public q a() {
            return new q(productType);
        }
    }
}
