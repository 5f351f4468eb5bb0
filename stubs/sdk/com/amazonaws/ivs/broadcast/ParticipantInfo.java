// Stand-in for the Amazon IVS broadcast SDK (camera, microphone and real-time stage service), which Maven Central
// doesn't serve. Only the members that the app and the SDK files in src/ call.
package com.amazonaws.ivs.broadcast;

public class ParticipantInfo {
    public final String participantId;
    public final boolean isLocal;

    ParticipantInfo(String participantId, boolean isLocal) {
        this.participantId = participantId;
        this.isLocal = isLocal;
    }
}
