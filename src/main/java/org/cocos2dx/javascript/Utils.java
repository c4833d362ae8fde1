package org.cocos2dx.javascript;

public class Utils {

    /**
     * Returns the text as a JavaScript single-quoted string literal, so that it can be put in the
     * script text that Cocos2dxJavascriptJavaBridge.evalString runs.
     */
    public static String convertStringJavaToJS(String text) {
        return "'" + text.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r") + "'";
    }
}
