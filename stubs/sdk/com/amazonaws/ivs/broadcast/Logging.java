// Stand-in for the Amazon IVS broadcast SDK (camera, microphone and real-time stage service), which Maven Central
// doesn't serve. Only the members that the app and the SDK files in src/ call.
package com.amazonaws.ivs.broadcast;

import android.util.Log;

public final class Logging {
    private static final String TAG = "AmazonIVS";
    private static int level = Log.INFO;

    private Logging() {
    }

    static void setLogLevel(int systemLogLevel) {
        level = systemLogLevel;
    }

    static void d(String message) {
        if (level <= Log.DEBUG) Log.d(TAG, message);
    }

    static void w(String message) {
        if (level <= Log.WARN) Log.w(TAG, message);
    }

    static void e(String message) {
        if (level <= Log.ERROR) Log.e(TAG, message);
    }
}
