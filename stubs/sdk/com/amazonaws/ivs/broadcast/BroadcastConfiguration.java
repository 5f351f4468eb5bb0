// Stand-in for the Amazon IVS broadcast SDK (camera, microphone and real-time stage service), which Maven Central
// doesn't serve. Only the members that the app and the SDK files in src/ call.
package com.amazonaws.ivs.broadcast;

import android.util.Log;

public class BroadcastConfiguration {
    /** A mixer slot name is non-empty and made of letters, digits, '-' and '_'. */
    static boolean validateSlotName(String name) {
        return name != null && name.matches("[A-Za-z0-9_-]+");
    }

    public static class Vec2 {
        public final float x;
        public final float y;

        public Vec2(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    public static class Mixer {
        public Mixer() {
        }

        public static class Slot {
        }
    }

    public enum LogLevel {
        DEBUG(Log.DEBUG),
        INFO(Log.INFO),
        WARNING(Log.WARN),
        ERROR(Log.ERROR);

        private final int systemLevel;

        LogLevel(int systemLevel) {
            this.systemLevel = systemLevel;
        }

        int systemLogLevel() {
            return systemLevel;
        }
    }

    public enum AspectMode {
        NONE(0),
        FILL(1),
        FIT(2);

        public final int value;

        AspectMode(int value) {
            this.value = value;
        }
    }

    public enum AudioSampleRate {
        RATE_44100,
        RATE_48000
    }
}
