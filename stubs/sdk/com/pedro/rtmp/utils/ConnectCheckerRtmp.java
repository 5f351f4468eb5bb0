// Stand-in for the pedro RTMP streaming library (camera capture and an RTMP client), which Maven Central doesn't
// serve. Only the members that the app calls.
package com.pedro.rtmp.utils;

public interface ConnectCheckerRtmp {
    void onConnectionStartedRtmp(String rtmpUrl);

    void onConnectionSuccessRtmp();

    void onConnectionFailedRtmp(String reason);

    void onNewBitrateRtmp(long bitrate);

    void onDisconnectRtmp();

    void onAuthErrorRtmp();

    void onAuthSuccessRtmp();
}
