package com.amazonaws.ivs.broadcast;

/**
 * Represents a local stream being published to a stage by the current client
 */
public abstract class LocalStageStream extends StageStream {
    private StageVideoConfiguration videoConfiguration = new StageVideoConfiguration();

    public LocalStageStream(Device device, StageVideoConfiguration configuration, StageStream.Type streamType) {
        super(device, null, streamType);

        // Routing through the setter means a null configuration becomes a default one, and audio
        // streams keep the field's default without any native call.
        setVideoConfiguration(configuration);
    }

    /**
     * Specifies whether the stream should be muted or not
     */
    abstract public void setMuted(boolean muted);

    /**
     * Sets the stream's video configuration.
     * No-op for audio streams.
     *
     * @param streamConfiguration Configuration to be used for the stream.
     */
    public void setVideoConfiguration(StageVideoConfiguration streamConfiguration) {
        // Audio streams return here, so their configuration stays the default and the native side
        // is never touched.
        if (getStreamType() != StageStream.Type.VIDEO) {
            return;
        }

        if (streamConfiguration != null) {
            videoConfiguration = streamConfiguration;
        } else {
            videoConfiguration = new StageVideoConfiguration();
        }

        // The stored object is the one passed in, so later changes to it are seen by
        // getVideoConfiguration but not pushed to the native side until this setter runs again.
        setVideoConfigurationImpl(getHandle(), videoConfiguration);
    }

    /**
     * Gets the stream's video configuration.
     */
    public StageVideoConfiguration getVideoConfiguration() {
        return videoConfiguration;
    }

    private native void setVideoConfigurationImpl(long handle, StageVideoConfiguration config);
}
