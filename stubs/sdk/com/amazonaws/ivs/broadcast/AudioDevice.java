// Stand-in for the Amazon IVS broadcast SDK (camera, microphone and real-time stage service), which Maven Central
// doesn't serve. Only the members that the app and the SDK files in src/ call.
package com.amazonaws.ivs.broadcast;

public abstract class AudioDevice extends Device {
    abstract void configure(int channels, BroadcastConfiguration.AudioSampleRate sampleRate, Format format);

    abstract void invalidate();

    abstract int open();

    abstract void setCheckThread(TypedLambda<Boolean> checkThread);

    abstract long getHandle();

    abstract void setRotation(float rotation);

    public enum Format {
        INT16,
        FLOAT32
    }

    public interface StatsCallback {
        void op(float rms, float peak);
    }
}
