/*
 * Exposes a participant's video as a SurfaceSource, passing the surface, texture, handler, tag and
 * handle to the superclass. It keeps its own Descriptor, which getDescriptor returns. The
 * participant ID is read from that descriptor's deviceId. The static factory builds the descriptor
 * for either an audio or a video participant source.
 */
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

/**
 * Obtains image source from a participant in a stage
 */
class ParticipantImageSource extends SurfaceSource {
    private final Descriptor deviceDescriptor;

    private Handler handler;

    private ParticipantImageSource(Descriptor descriptor, Context context, Surface surface,
                                   SurfaceTexture surfaceTexture, Handler handler, String tag, long handle) {
        super(context, surface, surfaceTexture, handler, tag, handle);
        deviceDescriptor = descriptor;
        this.handler = handler;
    }

    @Override
    public Descriptor getDescriptor() {
        return deviceDescriptor;
    }

    /**
     * Get the participant ID for this source
     * @return the participant ID
     */
    public String getParticipantId() {
        return deviceDescriptor.deviceId;
    }

    /**
     * For participantId "p1" with isAudio true, this gives urn "webrtc_source:p1:audio", name
     * "Participant p1 (Audio)", a single PCM stream and type USER_AUDIO. With false it gives
     * ":video", "(Video)", IMAGE and USER_IMAGE. Position is always UNKNOWN.
     */
    static Descriptor createParticipantDescriptor(String stageArn, String participantId, boolean isAudio) {
        Descriptor.StreamType streamType = isAudio ? Descriptor.StreamType.PCM : Descriptor.StreamType.IMAGE;

        Descriptor descriptor = new Descriptor();
        descriptor.deviceId = participantId;
        descriptor.urn = String.format("webrtc_source:%s:%s", participantId, isAudio ? "audio" : "video");
        descriptor.stageArn = stageArn;
        descriptor.streams = new Descriptor.StreamType[] { streamType };
        descriptor.position = Descriptor.Position.UNKNOWN;
        descriptor.friendlyName = String.format("Participant %s (%s)", participantId, isAudio ? "Audio" : "Video");
        descriptor.type = isAudio ? Descriptor.DeviceType.USER_AUDIO : Descriptor.DeviceType.USER_IMAGE;

        return descriptor;
    }
}
