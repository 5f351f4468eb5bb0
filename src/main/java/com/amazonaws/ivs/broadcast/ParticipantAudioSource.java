/*
 * Wraps a participant's audio, identified by a native handle, as an AudioDevice that can only be
 * listened to and adjusted, not fed: appendBuffer always throws, and configure, open, setRotation
 * and setCheckThread do nothing. Gain changes reach native code only while the source is valid.
 * validLock is shared by setGain, invalidate and isValid, so once invalidate returns, no further
 * native gain call can start. Audio stats are forwarded to a callback on the main thread.
 */
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.os.Handler;

import java.nio.ByteBuffer;

/**
 * Obtains audio source from a participant in a stage
 */
class ParticipantAudioSource extends AudioDevice {
    private StatsCallback statsCallback;
    private Handler mainHandler;
    private final Descriptor descriptor;
    private final Object validLock = new Object();
    private final String tag;
    private long handle;
    private boolean valid;

    private ParticipantAudioSource(Descriptor descriptor, Context context, String tag, long handle) {
        this.descriptor = descriptor;
        this.tag = tag;
        this.handle = handle;
        // Bound to the context's main looper, so stats callbacks always run on the main thread.
        this.mainHandler = new Handler(context.getMainLooper());
        this.valid = true;
    }

    /**
     * The validity check and the native call run under the same lock, so invalidate cannot slip in
     * between them; after invalidation the gain is silently ignored. While valid, a null gain
     * throws NullPointerException when it is unboxed to float.
     */
    public void setGain(Float gain) {
        synchronized (validLock) {
            if (!valid) {
                return;
            }

            setGainImpl(handle, gain);
        }
    }

    public int appendBuffer(ByteBuffer buffer, long timestamp, long time) throws UnsupportedOperationException {
        throw new UnsupportedOperationException("appendBuffer is not supported for participant audio sources.");
    }

    /**
     * Sets an audio stats callback. Once set, this
     * will be called at a regular interval for updated audio stats.
     *
     * @param callback Callback which passes rms and peak audio data.
     */
    public void setStatsCallback(StatsCallback callback) {
        statsCallback = callback;
    }

    /**
     * Both fields are read into locals once, so the posted lambda uses the callback that was set
     * when these stats arrived. If no callback is set, the values are dropped.
     */
    private void onStats(float rms, float peak) {
        StatsCallback callback = statsCallback;
        Handler handler = mainHandler;
        if (callback != null && handler != null) {
            handler.post(() -> callback.op(rms, peak));
        }
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    void configure(int channels, BroadcastConfiguration.AudioSampleRate sampleRate, Format format) { }

    @Override
    void invalidate() {
        synchronized (validLock) {
            valid = false;
        }
    }

    @Override
    public boolean isValid() {
        synchronized (validLock) {
            return valid;
        }
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    int open() {
        // Returns 0 without opening anything.
        return 0;
    }

    @Override
    void setCheckThread(TypedLambda<Boolean> check) {

    }

    @Override
    long getHandle() {
        return this.handle;
    }

    @Override
    void setRotation(float rotation) { }

    private native void setGainImpl(long handle, float gain);
}
