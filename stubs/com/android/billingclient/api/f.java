// Stand-in for Google Play billing: the parameters of a billing flow, under its shrunk name:
// f.a().b(products).a(), each product f.b_2.a().c(productDetails).b(offerToken).a().
package com.android.billingclient.api;

import java.util.List;

public class f {

    final List<b_2> products;

    private f(List<b_2> products) {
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

        public f a() {
            return new f(products);
        }
    }

    public static class b_2 {

        final j productDetails;

        private b_2(j productDetails) {
            this.productDetails = productDetails;
        }

        public static Builder a() {
            return new Builder();
        }

        public static class Builder {

            private j productDetails;

            public Builder c(j productDetails) {
                this.productDetails = productDetails;
                return this;
            }

            /** The offer token: one-time products, the only ones this store sells, need none. */
            public Builder b(String offerToken) {
                return this;
            }

            public b_2 a() {
                return new b_2(productDetails);
            }
        }
    }
}
