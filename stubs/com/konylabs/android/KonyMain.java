// Stand-in for the host runtime's main activity: runs a task at once on the calling thread,
// where the host would run it on its main thread.
package com.konylabs.android;

public class KonyMain {
    public static void runOnMainThread(Runnable task) {
        task.run();
    }
}
