package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Surface;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each {@link SurfaceSource} holds a {@link Surface} that can be used to feed raw image data into the IVS SDK.
 * These images will be broadcasted and rendered wherever the mixer is used.
 */
public class SurfaceSource extends ImageDevice {
    /**
     * Shared by all instances. The atomic increment gives concurrently constructed sources
     * distinct ids.
     */
    private static final AtomicInteger userDeviceIndex = new AtomicInteger(0);

    private final Device.Descriptor descriptor;
    private final Surface inputSurface;
    private final SurfaceTexture inputSurfaceTexture;
    private boolean valid;
    private final Object validLock = new Object();
    protected Context context;
    private final String tag;
    private final Handler handler;
    protected boolean shouldRotateOnConfigurationChanges;

    // Passes the size of a new frame to the frame callback on the main thread.
    private void onFrame(final float width, final float height) {
        // Delivered on the main looper. The callback is read under the lock when the post runs, so
        // a callback cleared in the meantime receives nothing.
        handler.post(() -> {
            synchronized (frameCallbackLock) {
                if (frameCallback != null) {
                    frameCallback.onFrame(new ImageDeviceFrame(width, height));
                }
            }
        });
    }

    private FrameCallback frameCallback;
    private final Object frameCallbackLock = new Object();

    protected long handle;

    /**
     * Returns a {@link Surface} where user application can send images to be rendered by the
     * mixer.
     * @return Surface where images can be fed in.
     */
    public Surface getInputSurface() {
        return inputSurface;
    }

    /**
     * Informs the IVS SDK of the provided incoming image size.
     * @param width Size of width in incoming images in pixels
     * @param height Size of height in incoming images in pixels
     */
    synchronized public void setSize(int width, int height) {
        // Synchronized so the SurfaceTexture buffer size and the native buffer size are updated
        // together.
        inputSurfaceTexture.setDefaultBufferSize(width, height);
        setBufferSize(getHandle(), width, height);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Device.Descriptor getDescriptor() {
        return descriptor;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImagePreviewView getPreviewView() {
        return getPreviewView(BroadcastConfiguration.AspectMode.FIT);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImagePreviewView getPreviewView(BroadcastConfiguration.AspectMode aspectMode) {
        // Only warns; the preview is still created on the calling thread.
        if (Looper.myLooper() != Looper.getMainLooper())
            Logging.w("Calling getPreviewView off the main thread.");

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        ImagePreviewView preview = getPreview(handle, context, metrics.widthPixels,
                metrics.heightPixels, aspectMode.value);
        // A null preview from native code is turned into an exception rather than returned.
        if (preview == null) {
            throw new BroadcastException("SurfaceSource", ErrorType.ERROR, 0, "Failed to get preview view", false);
        } else {
            return preview;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setOnFrameCallback(FrameCallback frameCallback) {
        synchronized (frameCallbackLock) {
            // Done under the same lock as delivery, so the native active hint always matches the
            // stored callback.
            this.frameCallback = frameCallback;
            setFrameCallbackActiveHint(handle, frameCallback != null);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isValid() {
        synchronized (validLock) {
            return valid;
        }
    }

    @Override
    public String getTag() {
        return tag;
    }

    /**
     * Sets the rotation of the handset.
     * @param rotation Rotation of the handset.
     */
    @Override
    synchronized public void setRotation(float rotation) {
        setHandsetRotation(getHandle(), rotation);
    }

    /**
     * Sets this device to automatically rotate whenever the display rotation changes.
     * @param enabled Whether to enable this device to be automatically rotated
     */
    @Override
    synchronized public void rotateOnConfigurationChanges(boolean enabled) {
        shouldRotateOnConfigurationChanges = enabled;
    }

    /**
     * Indicates whether this device will automatically rotate if display rotation changes.
     * @return Whether this device will automatically rotate if display rotation changes.
     */
    @Override
    synchronized public boolean willRotateOnConfigurationChanges() {
        return shouldRotateOnConfigurationChanges;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    void invalidate() {
        // valid is cleared before the callback is dropped. Frame posts already queued then find no
        // callback and deliver nothing.
        synchronized (validLock) {
            this.valid = false;
        }

        synchronized (frameCallbackLock) {
            frameCallback = null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    void setCheckThread(TypedLambda<Boolean> checkThread) {
        // No thread check is applied to this source.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    int open() {
        // Nothing to open; always reports success.
        return 0;
    }

    @Override
    protected long getHandle() {
        return handle;
    }

    private Device.Descriptor generateDescriptor() {
        Device.Descriptor.StreamType[] streamTypes = { Device.Descriptor.StreamType.IMAGE };
        Device.Descriptor descriptor = new Device.Descriptor();
        // surface ids are offset by 999
        int surfaceNumber = userDeviceIndex.getAndIncrement() + 999;
        descriptor.deviceId = Integer.toString(surfaceNumber);
        descriptor.urn = "surface:" + surfaceNumber;
        descriptor.streams = streamTypes;
        descriptor.position = Device.Descriptor.Position.UNKNOWN;
        descriptor.friendlyName = "Surface Source";
        descriptor.type = Device.Descriptor.DeviceType.USER_IMAGE;

        return descriptor;
    }

    protected SurfaceSource(Context context, Surface inputSurface,
                            SurfaceTexture inputSurfaceTexture, Handler handler,
                            String tag, long handle) {
        this.inputSurface = inputSurface;
        this.inputSurfaceTexture = inputSurfaceTexture;
        // getHandle() is read on each frame, not at registration. This picks up the handle
        // assigned below and any subclass override. Frames arrive on the caller's handler, not the
        // main one.
        this.inputSurfaceTexture.setOnFrameAvailableListener(
                texture -> surfaceUpdated(getHandle()), handler);
        this.handle = handle;
        this.context = context;
        this.tag = tag;
        this.valid = true;
        this.shouldRotateOnConfigurationChanges = false;
        this.descriptor = generateDescriptor();
        // Frame callbacks always go to the main looper, regardless of the handler passed in.
        this.handler = new Handler(context.getMainLooper());
    }

    native private ImagePreviewView getPreview(long handle, Context context, float widthPixels,
                                               float heightPixels, int fillMode);
    native private void setBufferSize(long handle, int width, int height);
    native private void setHandsetRotation(long handle, float rotation);
    native private void setFrameCallbackActiveHint(long handle, boolean active);
    native private void surfaceUpdated(long handle);
}
