// Stand-in for the Amazon IVS broadcast SDK (camera, microphone and real-time stage service), which Maven Central
// doesn't serve. Only the members that the app and the SDK files in src/ call.
package com.amazonaws.ivs.broadcast;

public enum ErrorType {
    ERROR,
    ERROR_INVALID_STATE,
    ERROR_WRONG_THREAD,
    ERROR_INVALID_PARAMETER
}
