// Stand-in for the Amazon IVS broadcast SDK (camera, microphone and real-time stage service), which Maven Central
// doesn't serve. Only the members that the app and the SDK files in src/ call.
package com.amazonaws.ivs.broadcast;

public class AudioStageStream extends StageStream {
    AudioStageStream(Device device, ParticipantInfo participantInfo) {
        super(device, participantInfo, Type.AUDIO);
    }

    /** Audio has no picture. */
    @Override
    public ImagePreviewView getPreview() {
        return null;
    }
}
