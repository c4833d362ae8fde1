// Stand-in for Firebase Analytics, under the shrunk method names that the game's build gave it:
// a(name, params) logs an event, b(name, value) sets a user property. There is no analytics
// service here, so each one is written as one line to the log under the tag "FirebaseAnalytics".
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }

    public void a(String name, Bundle params) {
        StringBuilder line = new StringBuilder("event ").append(name);
        for (String key : params.keySet()) {
            line.append(' ').append(key).append('=').append(params.get(key));
        }
        Log.i(TAG, line.toString());
    }

    public void b(String name, String value) {
        Log.i(TAG, "user property " + name + "=" + value);
    }
}
