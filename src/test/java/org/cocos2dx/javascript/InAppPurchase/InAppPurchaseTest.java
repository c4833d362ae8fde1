/*
 * Exercises InAppPurchase's static bridge calls against the in-memory c_2 billing client, which
 * answers every call before returning. Answers are read back from the scripts logged for the JS
 * bridge. Each test first registers two products and launches AppActivity, whose onCreate creates
 * the instance the static calls use; calls() decodes each onCallback script into its code and
 * string arguments. c_2's catalog, owned purchases and paid flag are static, so setPaid(false)
 * after each test makes flows end unpaid again.
 */
package org.cocos2dx.javascript.InAppPurchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.g;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InAppPurchaseTest {

    /**
     * Kept so destroyEndsTheConnection can run the activity's onDestroy.
     */
    private ActivityController<AppActivity> controller;

    @Before
    public void launch() {
        // addProduct puts into a map keyed by id, so adding the same ids again replaces their
        // entries without duplicating them.
        c_2.addProduct("coins_1", "Coin bag", "1,000 coins", "$0.99", 990000L, "USD");
        c_2.addProduct("ace_pack", "Ace's pack", "The ace's own deck", "$1.99", 1990000L, "EUR");
        controller = Robolectric.buildActivity(AppActivity.class).setup();
    }

    @After
    public void unpaid() {
        c_2.setPaid(false);
    }

    @Test
    public void queryGivesTheStoresProductsAsJson() throws JSONException {
        // A second instance built directly: its own connection gives the second onSetupFinished
        // call, and its no-argument query is expected to answer -4 with fail.
        new InAppPurchase(controller.get()).querySkuDetails();
        assertEquals(List.of(List.of("-4", "fail")), calls("onQuerySkuDetailFinished"));
        assertEquals(List.of("0", "success"), calls("onSetupFinished").get(1));

        // Quotes and a newline in the text must survive both the JSON and the JS literal escaping.
        c_2.addProduct("lucky_deck", "The \"Lucky\" deck", "Wins more\nin every mode", "$2.99", 2990000L, "USD");
        // gold_bar is not in the catalog, so the answer holds the other three, in the order asked.
        InAppPurchase.querySkuDetails("coins_1,gold_bar,ace_pack,lucky_deck", 4);

        List<String> answer = calls("onQuerySkuDetailFinished").get(1);
        assertEquals(List.of("0", "success"), answer.subList(0, 2));
        JSONArray products = new JSONArray(answer.get(2));
        assertEquals(3, products.length());
        JSONObject coins = products.getJSONObject(0);
        assertEquals("coins_1", coins.getString("productId"));
        assertEquals("Coin bag", coins.getString("title"));
        assertEquals("$0.99", coins.getString("price"));
        assertEquals(990000L, coins.getLong("price_amount_micros"));
        assertEquals("USD", coins.getString("price_currency_code"));
        assertEquals("inapp", coins.getString("type"));
        assertEquals("1,000 coins", coins.getString("description"));
        // The apostrophe checks that a single quote inside a JS literal comes through.
        assertEquals("The ace's own deck", products.getJSONObject(1).getString("description"));
        assertEquals("The \"Lucky\" deck", products.getJSONObject(2).getString("title"));
        assertEquals("Wins more\nin every mode", products.getJSONObject(2).getString("description"));
    }

    @Test
    public void buyEndsAsTheStoreAnswers() throws JSONException {
        // Querying first gives purchaseItem the details it needs.
        InAppPurchase.querySkuDetails("coins_1", 1);

        // Unpaid, c_2 ends the flow as canceled, which the script gets as code 1, fail and the
        // product id.
        InAppPurchase.purchaseItem("coins_1");
        c_2.setPaid(true);
        InAppPurchase.purchaseItem("coins_1");
        // Delivers a purchase in state 2 by hand, which the script gets as pending, with its
        // signature.
        InAppPurchase.getInstance().onPurchasesUpdated(new g(0, ""), List.of(new Purchase(
                "{\"productId\":\"coins_1\",\"purchaseState\":2,\"purchaseToken\":\"t2\"}", "signed")));

        List<List<String>> calls = calls("onIabPurchaseFinished");
        assertEquals(List.of("1", "fail", "coins_1"), calls.get(0));
        List<String> paid = calls.get(1);
        assertEquals(List.of("0", "success"), paid.subList(0, 2));
        assertEquals("coins_1", new JSONObject(paid.get(2)).getString("productId"));
        assertEquals(1, new JSONObject(paid.get(2)).getInt("purchaseState"));
        // Arguments after the purchase JSON are the type and the signature; c_2 signs its
        // purchases with an empty string.
        assertEquals(List.of("inapp", ""), paid.subList(3, 5));
        List<String> pending = calls.get(2);
        assertEquals(List.of("0", "pending"), pending.subList(0, 2));
        assertEquals(List.of("inapp", "signed"), pending.subList(3, 5));
    }

    @Test
    public void buyWithoutDetailsQueriesThemAndAnUnsoldIdAlerts() {
        // With no details queried yet, the purchase triggers a query of no products, answered with
        // an empty JSON array.
        InAppPurchase.purchaseItem("coins_1");
        assertEquals(List.of(List.of("0", "success", "[]")), calls("onQuerySkuDetailFinished"));

        InAppPurchase.querySkuDetails("coins_1", 1);
        // gold_bar is not among the queried details, so no purchase callback is made and an alert
        // shows instead.
        InAppPurchase.purchaseItem("gold_bar");

        assertEquals(List.of(), calls("onIabPurchaseFinished"));
        assertEquals("ProductId was not found!",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void consumeRemovesTheOwnedPurchase() throws JSONException {
        String purchaseData = buy("coins_1");
        String token = purchaseToken(purchaseData);

        InAppPurchase.consumePurchase(purchaseData, "");
        // The first consume removes the purchase from c_2's owned list, so the second gets code 8.
        // The pending purchase with token t2, which c_2 never owned, also gets 8.
        InAppPurchase.consumePurchase(purchaseData, "");
        InAppPurchase.consumePurchase("{\"purchaseState\":2,\"purchaseToken\":\"t2\"}", "");
        // Text that is not JSON gets no consume callback; the test expects a JSONException
        // recorded to Crashlytics.
        InAppPurchase.consumePurchase("not json", "");

        assertEquals(List.of(List.of("0", "success", token), List.of("8", "fail", token), List.of("8", "fail", "t2")),
                calls("onIabConsumeFinished"));
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").get(0).throwable instanceof JSONException);
    }

    @Test
    public void acknowledgeMarksTheOwnedPurchase() throws JSONException {
        String purchaseData = buy("ace_pack");

        // Succeeds, and c_2 replaces the owned purchase with a copy marked acknowledged.
        InAppPurchase.acknowledgePurchase(purchaseData, "");
        InAppPurchase.queryInventory();
        // The buy's own callback and the restore both carry this token; the restore comes later,
        // so the loop leaves purchaseData as the acknowledged copy.
        for (List<String> restored : calls("onIabPurchaseFinished")) {
            if (purchaseToken(restored.get(2)).equals(purchaseToken(purchaseData))) {
                purchaseData = restored.get(2);
            }
        }
        // Acknowledging the acknowledged copy is expected to answer 7, a code c_2's acknowledge
        // never gives.
        InAppPurchase.acknowledgePurchase(purchaseData, "");
        // This JSON has no purchaseToken and the test expects code 8; each acknowledge answer
        // names the product, not the token.
        InAppPurchase.acknowledgePurchase("{\"productId\":\"ace_pack\",\"purchaseState\":2}", "");

        assertEquals(List.of(List.of("0", "success", "ace_pack"), List.of("7", "fail", "ace_pack"),
                List.of("8", "fail", "ace_pack")), calls("onIabAcknowledgeFinished"));
    }

    @Test
    public void restoreBringsEachOwnedPurchase() throws JSONException {
        String coins = buy("coins_1");
        String pack = buy("ace_pack");
        // Drops the buy callbacks so only the restore's remain.
        ShadowLog.reset();

        // c_2 returns each owned inapp purchase, and each should reach the script as a success.
        InAppPurchase.queryInventory();

        List<String> restored = new ArrayList<>();
        for (List<String> call : calls("onIabPurchaseFinished")) {
            assertEquals(List.of("0", "success"), call.subList(0, 2));
            restored.add(purchaseToken(call.get(2)));
        }
        // Using containsAll rather than equality lets the restore bring more than these two.
        assertTrue(restored.containsAll(List.of(purchaseToken(coins), purchaseToken(pack))));
    }

    @Test
    public void historyLogsEachRecord() {
        String purchaseData = buy("coins_1");

        // Each history record is expected in the log as Purchase Info: followed by its JSON, the
        // same text the script got at purchase.
        InAppPurchase.queryInventoryHistory();

        assertTrue(messages("InAppPurchase").contains("Purchase Info: " + purchaseData));
    }

    @Test
    public void destroyEndsTheConnection() {
        // Runs onDestroy, which ends the store connection.
        controller.destroy();

        assertTrue(messages("InAppPurchase").contains("endConnection"));
    }

    /** Buys the product with the store set to paid, and returns the purchase data the script gets. */
    private static String buy(String productId) {
        InAppPurchase.querySkuDetails(productId, 1);
        c_2.setPaid(true);
        // Counting callbacks first picks this buy's answer even when earlier ones are logged.
        int before = calls("onIabPurchaseFinished").size();
        InAppPurchase.purchaseItem(productId);
        // Argument 2 is the purchase JSON.
        return calls("onIabPurchaseFinished").get(before).get(2);
    }

    private static String purchaseToken(String purchaseData) throws JSONException {
        // c_2 gives each purchase a random UUID as its token.
        return new JSONObject(purchaseData).getString("purchaseToken");
    }

    private static List<String> messages(String tag) {
        // Collects the message text of each log entry under the tag, in logged order.
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * The script's calls of a callback, each as its code and then its arguments, read as the
     * JavaScript string literals that they must be.
     */
    private static List<List<String>> calls(String callback) {
        // Code and arguments follow this prefix, e.g. 0, ['success']); for the setup answer.
        String prefix = "__require('InAppPurchase').onCallback('" + callback + "',";
        List<List<String>> calls = new ArrayList<>();
        for (String script : messages("Cocos2dxJavascriptJavaBridge")) {
            if (!script.startsWith(prefix)) {
                continue;
            }
            String rest = script.substring(prefix.length());
            // The code is the text before the first comma: 0 in that example.
            List<String> call = new ArrayList<>(List.of(rest.substring(0, rest.indexOf(',')).trim()));
            StringBuilder outside = new StringBuilder();
            StringBuilder literal = null;
            // Scans from the space after that comma: text outside quotes goes to outside, and
            // quoted text is decoded into literal.
            for (int at = rest.indexOf(' '); at < rest.length(); at++) {
                char c = rest.charAt(at);
                if (literal == null && c == '\'') {
                    literal = new StringBuilder();
                } else if (literal == null) {
                    outside.append(c);
                } else if (c == '\\') {
                    // For a backslash escape, n and r become newline and return, and any other
                    // char, such as a quote or backslash, stands for itself.
                    char escaped = rest.charAt(++at);
                    literal.append(escaped == 'n' ? '\n' : escaped == 'r' ? '\r' : escaped);
                } else if (c == '\'') {
                    call.add(literal.toString());
                    literal = null;
                } else {
                    literal.append(c);
                }
            }
            // With ", " removed, only the brackets may lie outside the literals: ['a', 'b']);
            // leaves " [, ]);" and then " []);".
            assertEquals(" []);", outside.toString().replace(", ", ""));
            calls.add(call);
        }
        return calls;
    }
}
