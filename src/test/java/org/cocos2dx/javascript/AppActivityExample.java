package org.cocos2dx.javascript;

import com.android.billingclient.api.c_2;

import org.cocos2dx.javascript.InAppPurchase.InAppPurchase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Robolectric, as Android would, launches AppActivity, and this example then makes the
 * calls that the game's script makes through the JS bridge. Everything that the app hands to the
 * script, to analytics and to the log is printed. Run it with
 * mvn -B -q test -Dtest=AppActivityExample
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityExample {

    @Test
    public void run() {
        // The store console's part: the products that the store sells.
        c_2.addProduct("coins_small", "Small coin bag", "10,000 coins", "$0.99", 990000L, "USD");
        c_2.addProduct("coins_large", "Large coin bag", "100,000 coins", "$4.99", 4990000L, "USD");
        ShadowLog.stream = System.out;

        Robolectric.buildActivity(AppActivity.class).setup();

        // The game's script, through the JS bridge.
        InAppPurchase.querySkuDetails("coins_small,coins_large", 2);
        InAppPurchase.purchaseItem("coins_small");
        InAppPurchase.purchaseItem("coins_huge");
        FirebaseAnalyticsController.logStartSolitaireMatch(1, false, false);
        FirebaseAnalyticsController.logFinishSolitaireMatch(1, false, false, 250f, 0.75f, 0.5f, 0.25f);
    }
}
