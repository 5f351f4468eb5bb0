// Stand-in for the Amazon IVS broadcast SDK (camera, microphone and real-time stage service), which Maven Central
// doesn't serve. Only the members that the app and the SDK files in src/ call.
package com.amazonaws.ivs.broadcast;

public class BroadcastException extends RuntimeException {
    private final ErrorType error;
    private final String detail;

    public BroadcastException(String source, ErrorType error, int code, String detail, boolean fatal) {
        super(source + (fatal ? " fatal " : " ") + error + " (" + code + "): " + detail);
        this.error = error;
        this.detail = detail;
    }

    public ErrorType getError() {
        return error;
    }

    public String getDetail() {
        return detail;
    }
}
