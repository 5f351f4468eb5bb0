// Stand-in for the Amazon IVS broadcast SDK (camera, microphone and real-time stage service), which Maven Central
// doesn't serve. Only the members that the app and the SDK files in src/ call.
package com.amazonaws.ivs.broadcast;

public abstract class ImageDevice extends Device {
    public abstract ImagePreviewView getPreviewView();

    public abstract ImagePreviewView getPreviewView(BroadcastConfiguration.AspectMode aspectMode);

    public abstract void setOnFrameCallback(FrameCallback frameCallback);

    public abstract void setRotation(float rotation);

    public abstract void rotateOnConfigurationChanges(boolean enabled);

    public abstract boolean willRotateOnConfigurationChanges();

    abstract void invalidate();

    abstract void setCheckThread(TypedLambda<Boolean> checkThread);

    abstract int open();

    abstract long getHandle();

    public interface FrameCallback {
        void onFrame(ImageDeviceFrame frame);
    }
}
