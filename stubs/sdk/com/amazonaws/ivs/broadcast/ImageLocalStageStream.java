// Stand-in for the Amazon IVS broadcast SDK (camera, microphone and real-time stage service), which Maven Central
// doesn't serve. Only the members that the app and the SDK files in src/ call.
package com.amazonaws.ivs.broadcast;

import androidx.annotation.NonNull;

public class ImageLocalStageStream extends LocalStageStream {
    public ImageLocalStageStream(Device device, StageVideoConfiguration configuration) {
        super(device, configuration, Type.VIDEO);
    }

    @Override
    public void setMuted(boolean muted) {
        setMutedInternal(muted);
    }

    @NonNull
    @Override
    public ImagePreviewView getPreview() {
        return ((ImageDevice) getDevice()).getPreviewView();
    }
}
