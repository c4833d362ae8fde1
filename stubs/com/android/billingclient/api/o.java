// Stand-in for Google Play billing: the parameters of a product details query, under its shrunk
// name: o.a().b(products).a(), each product o.b_2.a().b(productId).c(productType).a().
package com.android.billingclient.api;

import java.util.List;

/**
 * Builds product details query parameters without any checks, unlike Google Play billing, whose
 * builders throw IllegalArgumentException when the product list, product id or type is missing.
 */
public class o {

    final List<b_2> products;

    private o(List<b_2> products) {
        this.products = products;
    }

    public static Builder a() {
        return new Builder();
    }

    public static class Builder {

        private List<b_2> products;

        public Builder b(List<b_2> products) {
            this.products = products;
            return this;
        }

        public o a() {
            return new o(products);
        }
    }

    public static class b_2 {

        final String productId;
        final String productType;

        private b_2(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        public static Builder a() {
            return new Builder();
        }

        public static class Builder {

            private String productId;
            private String productType;

            public Builder b(String productId) {
                this.productId = productId;
                return this;
            }

            public Builder c(String productType) {
                this.productType = productType;
                return this;
            }

            public b_2 a() {
                return new b_2(productId, productType);
            }
        }
    }
}
