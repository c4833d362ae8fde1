/*
 * Connects a Cocos2d-x JavaScript layer to a billing client through one static instance. The
 * static entry points called from JS forward to instance methods. Most asynchronous outcomes are
 * reported back by evaluating `__require('InAppPurchase').onCallback(event, code, [args])` on the
 * GL thread. create must run first: startConnection sets mIsSetupFinished, and each billing
 * operation checks that flag, only restarting the connection when it is false. Product details
 * fetched by querySkuDetails fill mListSkuDetails, which callPurchaseItem and getSkuDetails
 * search. mCurrentProductId carries the product being bought or acknowledged into the callbacks
 * that only receive a result code.
 */
package org.cocos2dx.javascript.InAppPurchase;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.b_2;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.e_2;
import com.android.billingclient.api.f;
import com.android.billingclient.api.g;
import com.android.billingclient.api.h;
import com.android.billingclient.api.i;
import com.android.billingclient.api.j;
import com.android.billingclient.api.k;
import com.android.billingclient.api.l;
import com.android.billingclient.api.m;
import com.android.billingclient.api.n;
import com.android.billingclient.api.o;
import com.android.billingclient.api.p;
import com.android.billingclient.api.q;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.FirebaseCrashlyticsController;
import org.cocos2dx.javascript.Utils;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The implemented interfaces supply the overridden callbacks in the hook region. `this` is passed
 * as the listener to the client builder, to the history query, and to the consume and acknowledge
 * calls, so their results land in those overrides.
 */
public class InAppPurchase
        implements n, i, b_2, l
{
    public static final String TAG = "InAppPurchase";
    /**
     * Gates every logDebug call; while true, purchase tokens, signatures and raw purchase JSON are
     * all written to logcat.
     */
    public static final boolean DEBUG = true;
    /**
     * Sent to JS as the result code for onSetupFinished and onQuerySkuDetailFinished when there is
     * no billing result to take a code from.
     */
    public static final int MY_RESULT_CODE_FAILURE = -4;

    private AppActivity mActivity;
    private c_2 mBillingClient;
    /**
     * Receives a copy of the ids given to setListSku; the queries themselves use mListProduct.
     */
    private List<String> mListSku;
    /**
     * Query entries built by setListSku, one per id and each typed "inapp"; querySkuDetails sends
     * this list as is.
     */
    private List<o.b_2> mListProduct;
    /**
     * Holds the last successful details query result; it is replaced whole, never merged, so ids
     * from an earlier query drop out.
     */
    private List<j> mListSkuDetails;
    /**
     * Set only by the connection callbacks; every billing method reads it to decide between doing
     * the work and calling startConnection.
     */
    private boolean mIsSetupFinished;
    private static InAppPurchase mInstance = null;
    /**
     * Empty string while no purchase or acknowledge is in flight; set by callPurchaseItem and
     * acknowledgePurchase, cleared on launch failure and in the failure branch of
     * onPurchasesUpdated.
     */
    private String mCurrentProductId;

    /**
     * Only resets state; no connection is made until initialize runs, which create does right
     * after construction.
     */
    public InAppPurchase(AppActivity activity) {
        mActivity = activity;
        mBillingClient = null;
        mListSku = new ArrayList<String>();
        mListProduct = new ArrayList<o.b_2>();
        mListSkuDetails = new ArrayList<j>();
        mIsSetupFinished = false;
        mCurrentProductId = "";
    }

    /**
     * Each call builds a new instance, replaces the static one and starts its connection, so JS
     * entry points always talk to the latest instance.
     */
    public static void create(AppActivity activity) {
        mInstance = new InAppPurchase(activity);
        mInstance.initialize();
    }

    /**
     * Returns null until create has run.
     */
    public static InAppPurchase getInstance() {
        return InAppPurchase.mInstance;
    }

    //region INTERFACE METHODS
    public static void purchaseItem (String productId) {
        // Like the other entry points, this does nothing when create has not run yet.
        if (mInstance != null)
        {
            mInstance.callPurchaseItem(productId);
        }
    }

    public static void consumePurchase (String purchaseData, String signature){
        if (mInstance != null)
        {
            try {
                // Rebuilds a Purchase from the raw purchase JSON and signature that JS received
                // earlier; invalid JSON throws JSONException, which is logged and sent to
                // Crashlytics with no JS callback.
                Purchase purchase = new Purchase(purchaseData, signature);
                mInstance.consumePurchase(purchase);
            }
            catch (JSONException e)
            {
                logDebug("consumePurchase: " + e.getMessage());
                FirebaseCrashlyticsController.recordException(e);
            }
        }
    }

    public static void acknowledgePurchase (String purchaseData, String signature){
        if (mInstance != null)
        {
            try {
                Purchase purchase = new Purchase(purchaseData, signature);
                mInstance.acknowledgePurchase(purchase);
            }
            catch (JSONException e)
            {
                logDebug("acknowledgePurchase: " + e.getMessage());
                FirebaseCrashlyticsController.recordException(e);
            }

        }
    }

    /**
     * Requires create to have run first, since mInstance is used unchecked. Takes the first size
     * comma-separated ids; for "a,b,c" with size 2 the list is [a, b]. A size larger than the
     * number of entries throws ArrayIndexOutOfBoundsException, and a smaller size drops the
     * trailing ids.
     */
    public static void querySkuDetails (String listSku, int size){
        String[] list = listSku.split(",");
        ArrayList<String> lst = new ArrayList<String>();
        for (int i = 0; i < size; i++){
            lst.add(list[i]);
        }
        mInstance.setListSku(lst);
        mInstance.querySkuDetails();
    }

    /**
     * Queries both product types. Each result goes through onPurchasesUpdated, so owned purchases
     * reach JS as onIabPurchaseFinished events, the same as new purchases.
     */
    public static void queryInventory() {
        if (mInstance != null)
        {
            mInstance.queryPurchases("inapp");
            mInstance.queryPurchases("subs");
        }
    }

    /**
     * History results only reach onPurchaseHistoryResponse, which logs them; JS gets no callback
     * for these queries.
     */
    public static void queryInventoryHistory() {
        if (mInstance != null)
        {
            mInstance.queryPurchasesHistory("inapp");
            mInstance.queryPurchasesHistory("subs");
        }
    }
    //endregion

    //region BILLING METHODS
    public static void logDebug(String msg) {
        if (DEBUG) Log.d(TAG, msg);
    }

    private void startConnection()
    {
        // Rebuilds mBillingClient on every call and registers this instance as its listener, so
        // purchase updates arrive in onPurchasesUpdated.
        mBillingClient =
                c_2.f(mActivity)
                        .b()
                        .c(this)
                        .a();

        // Starts connecting asynchronously. The callback's a() receives the setup result. Its b()
        // clears the flag and reports failure with MY_RESULT_CODE_FAILURE, because it has no
        // result to read a code from.
        mBillingClient.j(new e_2() {

            @Override
            public void a(g billingResult)
            {
                final int responseCode = billingResult.b();
                // 0 is the OK response code
                if (responseCode == 0)
                {
                    // The billing client is ready. You can query product details here.
                    mIsSetupFinished = true;
                    // JS evaluation is queued on the GL thread. For code 0 the string evaluated is
                    // `__require('InAppPurchase').onCallback('onSetupFinished',0, ['success']);`,
                    // because Arrays.toString wraps the single pre-quoted message in brackets.
                    Cocos2dxHelper.runOnGLThread (new Runnable(){
                        @Override
                        public void run() {
                            String msg = "'success'";
                            Cocos2dxJavascriptJavaBridge.evalString("__require('InAppPurchase').onCallback('onSetupFinished'," + responseCode + ", " + Arrays.toString(new Object[]{msg}) + ");");
                        }
                    });
                }
                else
                {
                    mIsSetupFinished = false;
                    Cocos2dxHelper.runOnGLThread (new Runnable(){
                        @Override
                        public void run() {
                            String msg = "'fail'";
                            Cocos2dxJavascriptJavaBridge.evalString("__require('InAppPurchase').onCallback('onSetupFinished'," + responseCode + ", " + Arrays.toString(new Object[]{msg}) + ");");

                        }
                    });
                }
            }

            @Override
            public void b()
            {
                mIsSetupFinished = false;
                Cocos2dxHelper.runOnGLThread (new Runnable(){
                    @Override
                    public void run() {
                        String msg = "'fail'";
                        Cocos2dxJavascriptJavaBridge.evalString("__require('InAppPurchase').onCallback('onSetupFinished'," + MY_RESULT_CODE_FAILURE + ", " + Arrays.toString(new Object[]{msg}) + ");");

                    }
                });

            }
        });
    }

    public void endConnection()
    {
        // Ends the connection only after a successful setup and when mBillingClient.d() is true;
        // mIsSetupFinished is left unchanged here.
        if (mIsSetupFinished && mBillingClient.d())
        {
            logDebug("endConnection");
            mBillingClient.c();
        }
    }

    public void queryPurchases(String skuType) {
        if (mIsSetupFinished)
        {
            // The purchases found are handed to onPurchasesUpdated along with the query result. A
            // failed query therefore takes that method's failure path, which reports and clears
            // mCurrentProductId.
            mBillingClient.i(
                    q.a()
                            .b(skuType)
                            .a(),
                    new m() {
                        @Override
                        public void a(g result, List<Purchase> purchaseList) {
                            onPurchasesUpdated(result, purchaseList);
                        }
                    });
        }
        else
        {
            // Nothing is queried on this path; the caller has to ask again after onSetupFinished
            // reports success.
            logDebug("purchaseItem service wasn't connected!");
            startConnection();
        }
    }

    public void queryPurchasesHistory(String skuType) {
        if (mIsSetupFinished)
        {
            mBillingClient.h(
                    p.a()
                            .b(skuType)
                            .a(),
                    this);
        }
        else
        {
            logDebug("purchaseItem service wasn't connected!");
            startConnection();
        }
    }

    /**
     * Needs both a finished setup and loaded product details. With no details loaded, it starts a
     * details query instead and the purchase is not retried. The outcome of a launched flow
     * arrives later in onPurchasesUpdated.
     */
    public void callPurchaseItem(String sku) {
        if (mIsSetupFinished)
        {
            if (mListSkuDetails.size() > 0)
            {
                ArrayList<f.b_2> productDetailsParamsList = new ArrayList<>();
                for (j skuDetails : mListSkuDetails)
                {
                    if (skuDetails.c().equals(sku))
                    {
                        // Stays empty unless the details carry a non-empty e() list, in which case
                        // the first entry's a() value is used.
                        String offerToken = "";
                        if (skuDetails.e() != null && skuDetails.e().size() != 0)
                        {
                            offerToken = skuDetails.e().get(0).a();
                        }

                        productDetailsParamsList.add(
                                f.b_2.a()
                                        .c(skuDetails)
                                        .b(offerToken)
                                        .a());

                        // Only the first matching details entry goes into the flow.
                        break;
                    }
                }

                if (productDetailsParamsList.size() > 0)
                {
                    // Recorded before launching so that a failed purchase in onPurchasesUpdated
                    // can tell JS which product failed.
                    mCurrentProductId = sku;
                    final f flowParams =
                            f.a()
                                    .b(productDetailsParamsList)
                                    .a();

                    // The flow is launched from the activity's UI thread; flowParams is final so
                    // the runnable can capture it.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            int responseCode = mBillingClient.e(mActivity, flowParams).b();
                            if (responseCode == 0)
                            {
                                logDebug("purchaseItem launchBillingFlow Success");
                            }
                            else
                            {
                                logDebug("purchaseItem launchBillingFlow Failure. Code: " + responseCode);
                                // Cleared on a launch error, so a later failure callback reports
                                // an empty product id instead of this one.
                                mCurrentProductId = "";
                            }

                        }
                    });
                }
                else
                {
                    logDebug("purchaseItem not found ProductID: " + sku);
                    // Reached when details are loaded but none match sku; JS gets no callback,
                    // only the Android alert.
                    mActivity.showArlertAndroid("ProductId was not found!");
                }
            }
            else
            {
                logDebug("purchaseItem mListSkuDetails is empty!");
                querySkuDetails();
            }
        }
        else
        {
            logDebug("purchaseItem service wasn't connected!");
            startConnection();
        }
    }

    /**
     * Clears both lists before rebuilding them, so each call replaces the previous set of ids.
     * Every id is typed "inapp", including ids that belong to subscriptions.
     */
    public void setListSku(ArrayList<String> lstSku) {
        mListSku.clear();
        mListSku.addAll(lstSku);

        mListProduct.clear();
        for (String s : lstSku) {
            o.b_2 product =
                    o.b_2.a()
                            .b(s)
                            .c("inapp").a();
            mListProduct.add(product);
        }
    }

    /**
     * When connected, sends mListProduct and reports onQuerySkuDetailFinished with the result
     * code. On success, the JSON array from getListSkuDetails is passed as a second argument. A
     * null list with code 0 still counts as failure.
     */
    public void querySkuDetails() {
        if (mIsSetupFinished)
        {
            o params =
                    o.a()
                            .b(mListProduct)
                            .a();

            mBillingClient.g(
                    params,
                    new k() {
                        @Override
                        public void a(g billingResult,
                                          List<j> skuDetailsList) {
                            final int responseCode = billingResult.b();
                            if (responseCode == 0 && skuDetailsList != null) {
                                // Replaces the cache before building the JSON, because
                                // getListSkuDetails reads the field.
                                mListSkuDetails = skuDetailsList;
                                final String skuDetailsJson = getListSkuDetails();
                                logDebug("querySkuDetail Success!");
                                logDebug(skuDetailsJson);
                                Cocos2dxHelper.runOnGLThread (new Runnable(){
                                    @Override
                                    public void run() {
                                        String msg = "'success'";
                                        Cocos2dxJavascriptJavaBridge.evalString("__require('InAppPurchase').onCallback('onQuerySkuDetailFinished'," + responseCode + ", " + Arrays.toString(new Object[]{msg, Utils.convertStringJavaToJS(skuDetailsJson)}) + ");");
                                    }
                                });
                            }
                            else
                            {
                                logDebug("querySkuDetail Failure!");
                                Cocos2dxHelper.runOnGLThread (new Runnable(){
                                    @Override
                                    public void run() {
                                        String msg = "'fail'";
                                        Cocos2dxJavascriptJavaBridge.evalString("__require('InAppPurchase').onCallback('onQuerySkuDetailFinished'," + responseCode + ", " + Arrays.toString(new Object[]{msg}) + ");");
                                    }
                                });
                            }
                        }
                    });
        }
        else
        {
            // Unlike the other methods, this path also tells JS right away with
            // MY_RESULT_CODE_FAILURE, then starts a connection; the query is not repeated once the
            // connection succeeds.
            logDebug("querySkuDetail service wasn't connected!");
            Cocos2dxHelper.runOnGLThread (new Runnable(){
                @Override
                public void run() {
                    String msg = "'fail'";
                    Cocos2dxJavascriptJavaBridge.evalString("__require('InAppPurchase').onCallback('onQuerySkuDetailFinished'," + MY_RESULT_CODE_FAILURE + ", " + Arrays.toString(new Object[]{msg}) + ");");
                }
            });
            startConnection();
        }
    }

    /**
     * Builds each entry as a JSON string and parses it back into the array. Only title and
     * description go through JSONObject.quote; the other fields are inserted raw. An entry whose
     * text fails to parse is skipped without a log line. price_amount_micros is written unquoted
     * so it stays a JSON number, and skuDetailsToken is always an empty string.
     */
    private String getListSkuDetails() {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < mListSkuDetails.size(); i++) {
            try {
                j skuDetails = mListSkuDetails.get(i);
                String productDetailsJson = "{\"productId\":\"" + skuDetails.c() + "\", " +
                        "\"title\":" + JSONObject.quote(skuDetails.f()) + ", " +
                        "\"skuDetailsToken\":\"\", " +
                        "\"price\":\"" + skuDetails.b().a() + "\", " +
                        "\"price_amount_micros\":" + skuDetails.b().b() + ", " +
                        "\"price_currency_code\":\"" + skuDetails.b().c() + "\", " +
                        "\"type\":\"" + skuDetails.d() + "\", " +
                        "\"description\":" + JSONObject.quote(skuDetails.a()) + "}";
                logDebug("productDetailsJson:" + productDetailsJson);
                jsonArray.put(new JSONObject(productDetailsJson));
            } catch (JSONException e) {
            }
        }
        return jsonArray.toString();
    }

    /**
     * Linear search on c() over the cached details; returns null when nothing matches, including
     * before any successful query.
     */
    public j getSkuDetails(String sku)
    {
        for (j skuDetail : mListSkuDetails)
        {
            if (skuDetail.c().equals(sku))
            {
                return skuDetail;
            }
        }

        return null;
    }

    /**
     * Only purchases in state 1 are sent for consumption, and the result arrives in
     * onConsumeResponse with the purchase token. Any other state reports onIabConsumeFinished with
     * the fixed code 8 and the token, without calling the client.
     */
    public void consumePurchase (Purchase purchase)
    {
        if (mIsSetupFinished)
        {
            // 1 is the PURCHASED state
            if (purchase.c() == 1)
            {
                logDebug("consumeItem " + purchase.d());
                // Consumption is keyed by purchase.d(), the value onPurchasesUpdated logs as the
                // purchase token.
                h consumeParams =
                        h.b()
                                .b(purchase.d())
                                .a();
                mBillingClient.b(consumeParams, this);
            }
            else
            {
                logDebug("Error while consume Purchase with State: " + purchase.c());
                final String purchaseToken = purchase.d();
                Cocos2dxHelper.runOnGLThread (new Runnable(){
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("__require('InAppPurchase').onCallback('onIabConsumeFinished',8, " + Arrays.toString(new Object[]{"'fail'", Utils.convertStringJavaToJS(purchaseToken)}) + ");");
                    }
                });
            }
        }
        else
        {
            logDebug("consumePurchase service wasn't connected!");
            startConnection();
        }
    }

    /**
     * Acknowledges a purchase in state 1 only when purchase.f() is false. When f() is true, JS
     * gets the fixed code 7; for any other state it gets the fixed code 8. Both failure reports
     * carry the first product id of the purchase.
     */
    public void acknowledgePurchase(Purchase purchase)
    {
        if (mIsSetupFinished)
        {
            // 1 is the PURCHASED state
            if (purchase.c() == 1)
            {
                if (!purchase.f())
                {
                    // onAcknowledgePurchaseResponse receives only a result, so the product id is
                    // parked here for it to report. Only the first entry of purchase.b() is used.
                    mCurrentProductId = purchase.b().get(0);
                    a_2 acknowledgePurchaseParams =
                            a_2.b()
                                    .b(purchase.d())
                                    .a();
                    mBillingClient.a(acknowledgePurchaseParams, this);
                }
                else {
                    final String productId = purchase.b().get(0);
                    Cocos2dxHelper.runOnGLThread (new Runnable(){
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("__require('InAppPurchase').onCallback('onIabAcknowledgeFinished',7, " + Arrays.toString(new Object[]{"'fail'", Utils.convertStringJavaToJS(productId)}) + ");");
                        }
                    });
                }

            }
            else
            {
                logDebug("Error while acknowledge Purchase with State: " + purchase.c());
                final String productId = purchase.b().get(0);
                Cocos2dxHelper.runOnGLThread (new Runnable(){
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("__require('InAppPurchase').onCallback('onIabAcknowledgeFinished',8, " + Arrays.toString(new Object[]{"'fail'", Utils.convertStringJavaToJS(productId)}) + ");");
                    }
                });
            }
        }
        else
        {
            logDebug("acknowledgePurchase service wasn't connected!");
            startConnection();
        }
    }

    //endregion

    //region HOOK METHODS

    public void initialize() {
        startConnection();
    }

    /**
     * Runs both as the client's purchase listener and as the callback of queryPurchases. On
     * success, each purchase in state 1 or 2 is sent to JS as onIabPurchaseFinished with the
     * purchase's a() JSON, its product type and its e() signature. Other states are only logged.
     * On failure, a single event is sent with mCurrentProductId.
     */
    @Override
    public void onPurchasesUpdated(g billingResult,
                                   List<Purchase> purchaseList) {
        final int responseCode = billingResult.b();
        logDebug("onPurchasesUpdated. Code: " + responseCode);
        if (responseCode == 0 && purchaseList != null) {
            logDebug("Purchase finished successfully: " + purchaseList.toString());

            for (final Purchase purchase : purchaseList) {
                // 1 is PURCHASED, 2 is PENDING
                if (purchase.c() == 1) {
                    logDebug("purchased");
                    logDebug("getOriginalJson: " + purchase.a());
                    logDebug("getPurchaseToken: " + purchase.d());
                    logDebug("getSignature: " + purchase.e());
                    j skuDetails = getSkuDetails(purchase.b().get(0));
                    // Falls back to "inapp" when the product's details are not cached, for example
                    // for a subscription returned by queryPurchases("subs") whose id was never
                    // loaded.
                    final String productType = (skuDetails != null) ? skuDetails.d() : "inapp";
                    Cocos2dxHelper.runOnGLThread (new Runnable(){
                        @Override
                        public void run() {
                            String msg = "'success'";
                            Cocos2dxJavascriptJavaBridge.evalString("__require('InAppPurchase').onCallback('onIabPurchaseFinished'," + responseCode + ", " + Arrays.toString(new Object[]{msg, Utils.convertStringJavaToJS(purchase.a()), Utils.convertStringJavaToJS(productType), Utils.convertStringJavaToJS(purchase.e())}) + ");");
                        }
                    });
                }
                else if (purchase.c() == 2)
                {
                    logDebug("pending");
                    logDebug("getOriginalJson: " + purchase.a());
                    logDebug("getPurchaseToken: " + purchase.d());
                    logDebug("getSignature: " + purchase.e());
                    j skuDetails = getSkuDetails(purchase.b().get(0));
                    final String productType = (skuDetails != null) ? skuDetails.d() : "inapp";
                    Cocos2dxHelper.runOnGLThread (new Runnable(){
                        @Override
                        public void run() {
                            String msg = "'pending'";
                            // Pending purchases use the same event and code as completed ones;
                            // only the message differs ('pending' instead of 'success').
                            Cocos2dxJavascriptJavaBridge.evalString("__require('InAppPurchase').onCallback('onIabPurchaseFinished'," + responseCode + ", " + Arrays.toString(new Object[]{msg, Utils.convertStringJavaToJS(purchase.a()), Utils.convertStringJavaToJS(productType), Utils.convertStringJavaToJS(purchase.e())}) + ");");
                        }
                    });
                }
                else
                {
                    logDebug("unspecified state");
                    logDebug("getOriginalJson: " + purchase.a());
                    logDebug("getPurchaseToken: " + purchase.d());
                    logDebug("getSignature: " + purchase.e());
                }
            }
        }
        else {
            logDebug("Purchase finished fail: " + billingResult.a());

            if (purchaseList != null) {
                logDebug("Purchases: " + purchaseList.toString());
            }

            // Copied before clearing because the runnable runs later on the GL thread; reading the
            // field there would yield the empty string.
            final String productId = mCurrentProductId;
            mCurrentProductId = "";
            Cocos2dxHelper.runOnGLThread (new Runnable(){
                @Override
                public void run() {
                    String msg = "'fail'";
                    Cocos2dxJavascriptJavaBridge.evalString("__require('InAppPurchase').onCallback('onIabPurchaseFinished'," + responseCode + ", " + Arrays.toString(new Object[]{msg, Utils.convertStringJavaToJS(productId)}) + ");");
                }
            });
        }
    }

    @Override
    public void onPurchaseHistoryResponse(g billingResult,
                                  List<PurchaseHistoryRecord> lstPurchaseHistoryRecord) {
        final int responseCode = billingResult.b();
        // Only logs each record's a() value; failures and null lists are ignored without any
        // report.
        if (responseCode == 0 && lstPurchaseHistoryRecord != null) {
            logDebug("Purchase history finished. Purchase" + lstPurchaseHistoryRecord.toString());
            for (PurchaseHistoryRecord pur : lstPurchaseHistoryRecord) {
                logDebug("Purchase Info: " + pur.a());
            }
        }
    }

    @Override
    public void onConsumeResponse(g billingResult, final String purchaseToken) {
        logDebug("Consumption finished. Purchase Token: " + purchaseToken);

        final int responseCode = billingResult.b();
        if (responseCode == 0) {
            logDebug("Consumption successful. Provisioning.");
            Cocos2dxHelper.runOnGLThread (new Runnable(){
                @Override
                public void run() {
                    String msg = "'success'";
                    Cocos2dxJavascriptJavaBridge.evalString("__require('InAppPurchase').onCallback('onIabConsumeFinished'," + responseCode + ", " + Arrays.toString(new Object[]{msg, Utils.convertStringJavaToJS(purchaseToken)}) + ");");
                }
            });
        }
        else {
            logDebug("Error while consuming: " + responseCode);
            Cocos2dxHelper.runOnGLThread (new Runnable(){
                @Override
                public void run() {
                    String msg = "'fail'";
                    Cocos2dxJavascriptJavaBridge.evalString("__require('InAppPurchase').onCallback('onIabConsumeFinished'," + responseCode + ", " + Arrays.toString(new Object[]{msg, Utils.convertStringJavaToJS(purchaseToken)}) + ");");
                }
            });
        }

        logDebug("End consumption flow.");
    }

    /**
     * Reports onIabAcknowledgeFinished with the raw result code. The product id is read from
     * mCurrentProductId when the GL-thread runnable runs, not when this callback fires, so it is
     * whatever acknowledgePurchase or callPurchaseItem last stored by then.
     */
    @Override
    public void onAcknowledgePurchaseResponse(g billingResult) {
        logDebug("Acknowledge finished. Purchase");
        final int responseCode = billingResult.b();
        if (responseCode == 0)
        {
            logDebug("Acknowledge successful. Provisioning.");
            Cocos2dxHelper.runOnGLThread (new Runnable(){
                @Override
                public void run() {
                    String msg = "'success'";
                    Cocos2dxJavascriptJavaBridge.evalString("__require('InAppPurchase').onCallback('onIabAcknowledgeFinished'," + responseCode + ", " + Arrays.toString(new Object[]{msg, Utils.convertStringJavaToJS(mCurrentProductId)}) + ");");
                }
            });
        }
        else {
            // The failure log uses the result's a() value, while JS receives the numeric code.
            logDebug("Error while Acknowledging: " + billingResult.a());
            Cocos2dxHelper.runOnGLThread (new Runnable(){
                @Override
                public void run() {
                    String msg = "'fail'";
                    Cocos2dxJavascriptJavaBridge.evalString("__require('InAppPurchase').onCallback('onIabAcknowledgeFinished'," + responseCode + ", " + Arrays.toString(new Object[]{msg, Utils.convertStringJavaToJS(mCurrentProductId)}) + ");");
                }
            });

        }

        logDebug("End acknowledge flow.");
    }


    //endregion
}
