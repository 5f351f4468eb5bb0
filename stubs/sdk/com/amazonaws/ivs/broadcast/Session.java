// Stand-in for the Amazon IVS broadcast SDK (camera, microphone and real-time stage service), which Maven Central
// doesn't serve. Only the members that the app and the SDK files in src/ call.
// The native session (encoders, mixer, transport) isn't here: this keeps which devices are attached, on the
// thread that the SDK requires, and reports the errors that the callers handle.
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Session implements Releasable {
    long handle;
    Mixer mixer;
    private final SessionListener listener;
    private final List<Device.Descriptor> attached = new ArrayList<>();

    Session(Context context, SessionListener listener) {
        this.listener = listener;
    }

    void initMixer() {
        mixer = new Mixer(handle, this::checkThread);
    }

    /** Device plug and unplug events come from the native layer, which isn't here. */
    void initDeviceCallbacks() {
    }

    private void checkThread(Boolean mustBeOnMain) {
        if (mustBeOnMain && Looper.myLooper() != Looper.getMainLooper()) {
            throw new BroadcastException("Session", ErrorType.ERROR_WRONG_THREAD, 0, "Must be called on the main thread", false);
        }
    }

    void attachDevice(Device device) throws BroadcastException {
        checkThread(true);
        if (device == null || !device.isValid()) {
            throw new BroadcastException("Session", ErrorType.ERROR_INVALID_PARAMETER, 0, "Device is not valid", false);
        }
        if (indexOf(device.getDescriptor()) >= 0) {
            throw new BroadcastException("Session", ErrorType.ERROR_INVALID_STATE, 0, "Device is already attached", false);
        }
        attached.add(device.getDescriptor());
    }

    void detachDevice(Device device) throws BroadcastException {
        checkThread(true);
        int index = device == null ? -1 : indexOf(device.getDescriptor());
        if (index >= 0) attached.remove(index);
    }

    /** Replaces an attached device by another of the same type; other pairs can't be exchanged. */
    void exchangeDevices(Device oldDevice, Device.Descriptor newDevice, TypedLambda<Device> onComplete) throws BroadcastException {
        checkThread(true);
        int index = oldDevice == null ? -1 : indexOf(oldDevice.getDescriptor());
        if (index < 0 || newDevice == null || newDevice.type != oldDevice.getDescriptor().type) {
            throw new BroadcastException("Session", ErrorType.ERROR_INVALID_PARAMETER, 0, "Devices can't be exchanged", false);
        }
        attached.set(index, newDevice);
    }

    private int indexOf(Device.Descriptor descriptor) {
        for (int i = 0; i < attached.size(); i++) {
            if (attached.get(i).urn.equals(descriptor.urn)) return i;
        }
        return -1;
    }

    void releaseImpl(long handle) {
    }

    @Override
    public void release() {
        attached.clear();
        releaseImpl(handle);
    }

    interface SessionListener {
        void onError(BroadcastException exception);
    }
}
