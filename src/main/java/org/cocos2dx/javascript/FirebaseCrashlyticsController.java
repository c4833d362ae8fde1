/*
 * Sends a caught exception to Firebase Crashlytics as a non-fatal report.
 */
package org.cocos2dx.javascript;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class FirebaseCrashlyticsController {

    public static void recordException(Exception e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }
}
