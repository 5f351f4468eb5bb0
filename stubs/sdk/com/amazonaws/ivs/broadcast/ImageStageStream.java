// Stand-in for the Amazon IVS broadcast SDK (camera, microphone and real-time stage service), which Maven Central
// doesn't serve. Only the members that the app and the SDK files in src/ call.
package com.amazonaws.ivs.broadcast;

public class ImageStageStream extends StageStream {
    ImageStageStream(Device device, ParticipantInfo participantInfo) {
        super(device, participantInfo, Type.VIDEO);
    }

    @Override
    public ImagePreviewView getPreview() {
        return ((ImageDevice) getDevice()).getPreviewView();
    }
}
