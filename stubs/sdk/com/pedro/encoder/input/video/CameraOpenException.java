// Stand-in for the pedro RTMP streaming library (camera capture and an RTMP client), which Maven Central doesn't
// serve. Only the members that the app calls.
package com.pedro.encoder.input.video;

public class CameraOpenException extends RuntimeException {
    public CameraOpenException(String message) {
        super(message);
    }
}
