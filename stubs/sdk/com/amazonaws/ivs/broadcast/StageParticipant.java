// Stand-in for the Amazon IVS broadcast SDK (camera, microphone and real-time stage service), which Maven Central
// doesn't serve. Only the members that the app and the SDK files in src/ call.
package com.amazonaws.ivs.broadcast;

import java.util.ArrayList;
import java.util.List;

class StageParticipant {
    final ParticipantInfo info;
    final List<StageStream> streams = new ArrayList<>();
    Stage.SubscribeType desiredSubscribeType = Stage.SubscribeType.NONE;
    Stage.PublishState publishState = Stage.PublishState.NOT_PUBLISHED;
    Stage.SubscribeState subscribeState = Stage.SubscribeState.NOT_SUBSCRIBED;
    boolean audioMuted;
    boolean videoStopped;
    boolean hasReportedPublishStateAtLeastOnce;

    StageParticipant(ParticipantInfo info) {
        this.info = info;
    }

    /** Only this device's own participant publishes from it. */
    boolean canPublish() {
        return info.isLocal;
    }

    boolean canSubscribe() {
        return info.isLocal;
    }
}
