// Stand-in for the Amazon IVS broadcast SDK (camera, microphone and real-time stage service), which Maven Central
// doesn't serve. Only the members that the app and the SDK files in src/ call.
package com.amazonaws.ivs.broadcast;

public final class Platform {
    private static boolean loaded;

    private Platform() {
    }

    /** Loads the native broadcast library once; where it can't load, the Java side runs without it. */
    static synchronized void loadBroadcastLibrary() {
        if (loaded) return;
        loaded = true;
        try {
            System.loadLibrary("broadcastcore");
        } catch (UnsatisfiedLinkError e) {
            Logging.w("broadcastcore not loaded: " + e.getMessage());
        }
    }
}
