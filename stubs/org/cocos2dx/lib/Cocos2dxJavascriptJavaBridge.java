// Stand-in for the Cocos2d-x engine's JS bridge: there is no script engine here, so the script
// text that the game's engine would run is written, as given, to the log under this class's name.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String script) {
        Log.i("Cocos2dxJavascriptJavaBridge", script);
    }
}
