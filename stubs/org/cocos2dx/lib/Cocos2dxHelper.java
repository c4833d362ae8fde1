// Stand-in for the Cocos2d-x engine's Cocos2dxHelper: there is no GL thread here, so a task
// handed to it runs at once on the caller's thread.
package org.cocos2dx.lib;

public class Cocos2dxHelper {

    public static void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
