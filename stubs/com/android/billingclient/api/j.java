// Stand-in for Google Play billing: a product's details, under its shrunk name, built from the
// store's catalog. a() the description, b() the one-time offer, c() the product id, d() the type,
// e() the subscription offers (null: one-time products have none), f() the title.
package com.android.billingclient.api;

import java.util.List;

public class j {

    private final String productId;
    private final String type;
    private final String title;
    private final String description;
    private final OneTimeOffer oneTimeOffer;

    j(String productId, String type, String title, String description, OneTimeOffer oneTimeOffer) {
        this.productId = productId;
        this.type = type;
        this.title = title;
        this.description = description;
        this.oneTimeOffer = oneTimeOffer;
    }

    public String a() {
        return description;
    }

    public OneTimeOffer b() {
        return oneTimeOffer;
    }

    public String c() {
        return productId;
    }

    public String d() {
        return type;
    }

    public List<d_2> e() {
        return null;
    }

    public String f() {
        return title;
    }

    /** The one-time offer: a() the formatted price, b() the price in micros, c() the currency code. */
    public static class OneTimeOffer {

        private final String formattedPrice;
        private final long priceMicros;
        private final String currencyCode;

        OneTimeOffer(String formattedPrice, long priceMicros, String currencyCode) {
            this.formattedPrice = formattedPrice;
            this.priceMicros = priceMicros;
            this.currencyCode = currencyCode;
        }

        public String a() {
            return formattedPrice;
        }

        public long b() {
            return priceMicros;
        }

        public String c() {
            return currencyCode;
        }
    }

    /** A subscription offer: a() its offer token. This store sells none. */
    public abstract static class d_2 {

        public abstract String a();
    }
}
