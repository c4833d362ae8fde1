// Stand-in for Google Play billing: the billing client, under its shrunk name. Google Play's
// billing service is not rebuilt here. This is a plain store in memory, shared by every client,
// that answers each call at once, calling its listener before it returns. addProduct fills its
// catalog (the store console's part). A billing flow ends unpaid, as when the user cancels,
// unless a test's own call to setPaid(true) makes it end in a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class c_2 {

    private static final Map<String, j> catalog = new LinkedHashMap<>();
    private static final List<Purchase> owned = new ArrayList<>();
    private static final List<Purchase> history = new ArrayList<>();
    private static boolean paid = false;

    private final n purchasesListener;
    private boolean ready = false;

    private c_2(n purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    /** Puts a one-time ("inapp") product in the catalog. */
    public static void addProduct(String productId, String title, String description, String price, long priceMicros, String currencyCode) {
        catalog.put(productId, new j(productId, "inapp", title, description, new j.OneTimeOffer(price, priceMicros, currencyCode)));
    }

    public static void setPaid(boolean paid) {
        c_2.paid = paid;
    }

    public static Builder f(Context context) {
        return new Builder();
    }

    public static class Builder {

        private n purchasesListener;

        /** Pending purchases on: this store always allows them. */
        public Builder b() {
            return this;
        }

        public Builder c(n purchasesListener) {
            this.purchasesListener = purchasesListener;
            return this;
        }

        public c_2 a() {
            return new c_2(purchasesListener);
        }
    }

    /** Starts the connection. */
    public void j(e_2 listener) {
        ready = true;
        listener.a(new g(0, ""));
    }

    /** Is ready. */
    public boolean d() {
        return ready;
    }

    /** Ends the connection. */
    public void c() {
        ready = false;
    }

    /** Queries the details of the catalog's products among those asked. */
    public void g(o params, k listener) {
        List<j> found = new ArrayList<>();
        for (o.b_2 product : params.products) {
            j details = catalog.get(product.productId);
            if (details != null && details.d().equals(product.productType)) {
                found.add(details);
            }
        }
        listener.a(new g(0, ""), found);
    }

    /** Launches the billing flow. */
    public g e(Activity activity, f params) {
        String productId = params.products.get(0).productDetails.c();
        if (!catalog.containsKey(productId)) {
            return new g(4, "item unavailable");
        }
        if (!paid) {
            purchasesListener.onPurchasesUpdated(new g(1, "user canceled"), null);
            return new g(0, "");
        }
        Purchase purchase = purchase(productId, UUID.randomUUID().toString(), false);
        owned.add(purchase);
        history.add(purchase);
        purchasesListener.onPurchasesUpdated(new g(0, ""), Collections.singletonList(purchase));
        return new g(0, "");
    }

    /** Queries the owned purchases of a type. */
    public void i(q params, m listener) {
        listener.a(new g(0, ""), ofType(owned, params.productType));
    }

    /** Queries the purchase history of a type. */
    public void h(p params, l listener) {
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        for (Purchase purchase : ofType(history, params.productType)) {
            records.add(new PurchaseHistoryRecord(purchase.a()));
        }
        listener.onPurchaseHistoryResponse(new g(0, ""), records);
    }

    /** Consumes an owned purchase. */
    public void b(h params, i listener) {
        Purchase purchase = ownedPurchase(params.purchaseToken);
        if (purchase == null) {
            listener.onConsumeResponse(new g(8, "item not owned"), params.purchaseToken);
            return;
        }
        owned.remove(purchase);
        listener.onConsumeResponse(new g(0, ""), params.purchaseToken);
    }

    /** Acknowledges an owned purchase. */
    public void a(a_2 params, b_2 listener) {
        Purchase purchase = ownedPurchase(params.purchaseToken);
        if (purchase == null) {
            listener.onAcknowledgePurchaseResponse(new g(8, "item not owned"));
            return;
        }
        owned.set(owned.indexOf(purchase), purchase(purchase.b().get(0), purchase.d(), true));
        listener.onAcknowledgePurchaseResponse(new g(0, ""));
    }

    private static Purchase ownedPurchase(String purchaseToken) {
        for (Purchase purchase : owned) {
            if (purchase.d().equals(purchaseToken)) {
                return purchase;
            }
        }
        return null;
    }

    private static List<Purchase> ofType(List<Purchase> purchases, String productType) {
        List<Purchase> found = new ArrayList<>();
        for (Purchase purchase : purchases) {
            if (catalog.get(purchase.b().get(0)).d().equals(productType)) {
                found.add(purchase);
            }
        }
        return found;
    }

    private static Purchase purchase(String productId, String purchaseToken, boolean acknowledged) {
        return new Purchase(new JSONObject(Map.of("productId", productId, "purchaseState", 1,
                "purchaseToken", purchaseToken, "acknowledged", acknowledged)), "");
    }
}
