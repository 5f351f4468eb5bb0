// Stand-in for the Amazon IVS broadcast SDK (camera, microphone and real-time stage service), which Maven Central
// doesn't serve. Only the members that the app and the SDK files in src/ call.
package com.amazonaws.ivs.broadcast;

/** Shares one Android media projection between its users; the last release stops it. */
public class MediaProjection implements Releasable {
    private final android.media.projection.MediaProjection projection;
    private int references = 1;

    MediaProjection(android.media.projection.MediaProjection projection) {
        this.projection = projection;
    }

    synchronized MediaProjection retain() {
        references++;
        return this;
    }

    @Override
    public synchronized void release() {
        if (references > 0 && --references == 0) {
            projection.stop();
        }
    }

    android.media.projection.MediaProjection getProjection() {
        return projection;
    }
}
