/*
 * Starts analytics and creates the in-app purchase singleton when the activity is created. It ends
 * that singleton's store connection in onDestroy, before the framework's own teardown. Callers on
 * any thread can also show a message dialog.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import org.cocos2dx.javascript.InAppPurchase.InAppPurchase;

public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseAnalyticsController.onCreate(this);
        InAppPurchase.create(this);
    }

    @Override
    protected void onDestroy() {
        InAppPurchase.getInstance().endConnection();
        super.onDestroy();
    }

    public void showArlertAndroid(final String message) {
        // Posts the dialog to the UI thread, where dialogs must be built.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(AppActivity.this)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        });
    }
}
