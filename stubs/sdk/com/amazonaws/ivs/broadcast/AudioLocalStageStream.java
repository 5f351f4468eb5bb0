// Stand-in for the Amazon IVS broadcast SDK (camera, microphone and real-time stage service), which Maven Central
// doesn't serve. Only the members that the app and the SDK files in src/ call.
package com.amazonaws.ivs.broadcast;

public class AudioLocalStageStream extends LocalStageStream {
    public AudioLocalStageStream(Device device) {
        super(device, null, Type.AUDIO);
    }

    @Override
    public void setMuted(boolean muted) {
        setMutedInternal(muted);
    }

    /** Audio has no picture. */
    @Override
    public ImagePreviewView getPreview() {
        return null;
    }
}
