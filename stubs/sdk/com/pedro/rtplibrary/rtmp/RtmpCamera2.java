// Stand-in for the pedro RTMP streaming library (camera capture and an RTMP client), which Maven Central doesn't
// serve. Only the members that the app calls.
// A camera and a streaming server are not rebuilt: the camera is a facing and a preview size, and a stream to a
// well-formed rtmp:// address is reported connected to the checker; the retry rules are kept.
package com.pedro.rtplibrary.rtmp;

import android.os.Handler;
import android.os.Looper;

import com.pedro.encoder.input.video.CameraOpenException;
import com.pedro.rtmp.utils.ConnectCheckerRtmp;
import com.pedro.rtplibrary.view.OpenGlView;

public class RtmpCamera2 {
    private final ConnectCheckerRtmp connectChecker;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean frontCamera;
    private boolean onPreview;
    private boolean streaming;
    private boolean audioPrepared;
    private boolean videoPrepared;
    private int reTries;
    private String url;

    public RtmpCamera2(OpenGlView openGlView, ConnectCheckerRtmp connectChecker) {
        this.connectChecker = connectChecker;
    }

    public void setReTries(int reTries) {
        this.reTries = reTries;
    }

    /** Schedules one reconnection to the last address after the delay while retries are left. */
    public boolean reTry(long delay, String reason, String backupUrl) {
        if (reTries <= 0 || url == null) return false;
        reTries--;
        String target = backupUrl != null ? backupUrl : url;
        streaming = false;
        handler.postDelayed(() -> startStream(target), delay);
        return true;
    }

    public void startPreview(int width, int height) {
        if (width <= 0 || height <= 0) {
            throw new CameraOpenException("Invalid preview size " + width + "x" + height);
        }
        onPreview = true;
    }

    public void stopPreview() {
        onPreview = false;
    }

    public boolean prepareAudio(int bitrate, int sampleRate, boolean isStereo) {
        audioPrepared = bitrate > 0 && sampleRate > 0;
        return audioPrepared;
    }

    public boolean prepareVideo(int width, int height, int fps, int bitrate, int rotation) {
        videoPrepared = width > 0 && height > 0 && fps > 0 && bitrate > 0;
        return videoPrepared;
    }

    public void startStream(String url) {
        if (!audioPrepared || !videoPrepared) {
            throw new CameraOpenException("Audio and video must be prepared before streaming");
        }
        this.url = url;
        streaming = true;
        connectChecker.onConnectionStartedRtmp(url);
        if (url == null || !url.matches("rtmps?://[^/\\s]+/\\S+")) {
            connectChecker.onConnectionFailedRtmp("Endpoint malformed, should be: rtmp://ip:port/appname/streamname");
            return;
        }
        connectChecker.onConnectionSuccessRtmp();
    }

    public void stopStream() {
        if (streaming) {
            streaming = false;
            connectChecker.onDisconnectRtmp();
        }
    }

    public void switchCamera() throws CameraOpenException {
        if (!onPreview && !streaming) {
            throw new CameraOpenException("The camera is not open");
        }
        frontCamera = !frontCamera;
    }

    public boolean isStreaming() {
        return streaming;
    }

    public boolean isOnPreview() {
        return onPreview;
    }
}
