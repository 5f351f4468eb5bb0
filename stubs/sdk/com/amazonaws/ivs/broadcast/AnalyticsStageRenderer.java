// Stand-in for the Amazon IVS broadcast SDK (camera, microphone and real-time stage service), which Maven Central
// doesn't serve. Only the members that the app and the SDK files in src/ call.
package com.amazonaws.ivs.broadcast;

public interface AnalyticsStageRenderer extends StageRenderer {
    void onAnalyticsEvent(String eventName, String eventDetails);
}
