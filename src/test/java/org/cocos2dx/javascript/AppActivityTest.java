/*
 * Launches AppActivity under Robolectric and reads the log tags. It checks that the launch leaves
 * exactly one JS bridge script, a successful onSetupFinished callback, and that analytics sends
 * events afterwards.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void launchConnectsTheStoreAndStartsAnalytics() {
        // Otherwise a handle left set by an earlier launch could make the analytics check pass on
        // its own.
        FirebaseAnalyticsController.firebaseAnalytics = null; // as when the game starts

        Robolectric.buildActivity(AppActivity.class).setup();
        FirebaseAnalyticsController.logOpenTutorial();

        assertEquals(List.of("__require('InAppPurchase').onCallback('onSetupFinished',0, ['success']);"),
                messages("Cocos2dxJavascriptJavaBridge"));
        assertEquals(List.of("event open_tutorial"), messages("FirebaseAnalytics"));
    }

    /**
     * Collects the message text of each log entry under the tag, in logged order.
     */
    private static List<String> messages(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
