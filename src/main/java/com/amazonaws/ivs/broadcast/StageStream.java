package com.amazonaws.ivs.broadcast;

import java.util.Map;

/**
 * Wraps one audio or video stream of a participant. The native handle stays 0 until setHandle is
 * called.
 */
public abstract class StageStream {

    public enum Type {
        AUDIO,
        VIDEO
    }

    /**
     * Gets the IVS Broadcast SDK representation of the device associated with this stream.
     * @return The device associated with this stream.
     */
    public Device getDevice() {
        return device;
    }

    /**
     * Gets the object encapsulating the UI for an image device associated with this stream.
     */
    public abstract ImagePreviewView getPreview();

    /**
     * Sets the MuteState callback for this device.
     * @param listener Callback for stream events.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Returns the type of this stream. See {@link Type}.
     * @return The type of this stream.
     */
    public Type getStreamType() {
        return type;
    }

    /**
     * Retrieves real-time stats associated with this device.
     *
     * Invokes {@link StageStream.Listener#onRTCStats(Map)} on success.
     */
    public void requestRTCStats() {
        // Without participant info, the request is silently dropped and no callback follows.
        if (participantInfo == null) {
            return;
        }

        if (type == Type.AUDIO) {
            // Nothing is returned here; stats reach the listener through processRTCStats.
            getAudioRTCStatsImpl(handle, participantInfo.participantId);
        } else if (type == Type.VIDEO) {
            getVideoRTCStatsImpl(handle, participantInfo.participantId);
        }
    }

    /**
     * Get the muted state
     * @return muted state
     */
    public boolean getMuted() {
        return muted;
    }

    /**
     * The device associated with this stream.
     */
    private Device device;

    /**
     * The participant this stream is a part of
     */
    private ParticipantInfo participantInfo;

    /**
     * Internal type of stream.
     */
    private Type type;

    /**
     * Set the muted state internally.
     * @param muted muted state
     */
    void setMutedInternal(boolean muted) {
        // The listener fires only on an actual change. Setting the same value twice produces no
        // callback.
        if (muted == this.muted) {
            return;
        }
        this.muted = muted;
        if (listener != null) {
            listener.onMutedChanged(muted);
        }
    }


    /**
     * Set the ParticipantInfo.
     * @param participantInfo the ParticipantInfo associated with this stream
     */
    void setParticipantInfo(ParticipantInfo participantInfo) {
        // Passing null disables requestRTCStats for this stream.
        this.participantInfo = participantInfo;
    }

    /**
     * Listener for handling stream events.
     */
    public interface Listener {
        /**
         * Triggered when the muted state changes on the stream.
         * @param muted muted new muted state
         */
        void onMutedChanged(boolean muted);

        /**
         * Triggered when RTCStats are available, in response to {@link StageStream#requestRTCStats()}.
         *
         * @param rtcStats RTCStats object Contains RTC information for the requested stream.
         *                 Note that all RTCStats Object values are represented in String format,
         *                 regardless of the true type of each value provided. Be sure to cast
         *                 appropriately depending on the context of the key.
         */
        void onRTCStats(Map<String, Map<String, String>> rtcStats);
    }

    private Listener listener;

    /**
     * State of muted on this stream
     */
    private boolean muted = false;

    /**
     * Native handle of the stream
     */
    private long handle = 0;

    StageStream(Device device, ParticipantInfo participantInfo, Type type) {
        this.device = device;
        this.participantInfo = participantInfo;
        this.type = type;
    }

    // Native handle of the stream
    void setHandle(long handle) {
        this.handle = handle;
    }

    long getHandle() {
        return handle;
    }

    private native void getAudioRTCStatsImpl(long handle, String participantId);
    private native void getVideoRTCStatsImpl(long handle, String participantId);

    void processRTCStats(final Map<String, Map<String, String>> stats) {
        // Stats are discarded when no listener is set.
        if (listener != null) {
            listener.onRTCStats(stats);
        }
    }
}
