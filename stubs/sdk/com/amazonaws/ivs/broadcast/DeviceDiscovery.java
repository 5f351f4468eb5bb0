// Stand-in for the Amazon IVS broadcast SDK (camera, microphone and real-time stage service), which Maven Central
// doesn't serve. Only the members that the app and the SDK files in src/ call.
// A camera and a microphone are devices that are not rebuilt: the cameras are the ones that the system lists (their
// pictures aren't captured) and the built-in microphone is always there.
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import java.util.ArrayList;
import java.util.List;

public class DeviceDiscovery {
    private final Context context;

    public DeviceDiscovery(Context context) {
        this.context = context;
    }

    public List<Device> listLocalDevices() {
        List<Device> devices = new ArrayList<>();
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : cameraManager.getCameraIdList()) {
                Integer facing = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                Device.Descriptor.Position position = facing == null ? Device.Descriptor.Position.UNKNOWN
                        : facing == CameraCharacteristics.LENS_FACING_FRONT ? Device.Descriptor.Position.FRONT
                        : facing == CameraCharacteristics.LENS_FACING_BACK ? Device.Descriptor.Position.BACK
                        : Device.Descriptor.Position.UNKNOWN;
                devices.add(new Camera(context, descriptor(id, "camera:" + id, "Camera " + id,
                        Device.Descriptor.DeviceType.CAMERA, position, Device.Descriptor.StreamType.IMAGE)));
            }
        } catch (CameraAccessException e) {
            Logging.e("Cameras can't be listed: " + e.getMessage());
        }
        devices.add(new Microphone(descriptor("default", "microphone:default", "Built-in microphone",
                Device.Descriptor.DeviceType.MICROPHONE, Device.Descriptor.Position.UNKNOWN, Device.Descriptor.StreamType.PCM)));
        return devices;
    }

    private static Device.Descriptor descriptor(String id, String urn, String name, Device.Descriptor.DeviceType type,
                                                Device.Descriptor.Position position, Device.Descriptor.StreamType stream) {
        Device.Descriptor descriptor = new Device.Descriptor();
        descriptor.deviceId = id;
        descriptor.urn = urn;
        descriptor.friendlyName = name;
        descriptor.type = type;
        descriptor.position = position;
        descriptor.streams = new Device.Descriptor.StreamType[] { stream };
        return descriptor;
    }

    private static class Camera extends ImageDevice {
        private final Context context;
        private final Device.Descriptor descriptor;
        private boolean valid = true;
        private boolean rotateOnConfigurationChanges = true;

        Camera(Context context, Device.Descriptor descriptor) {
            this.context = context;
            this.descriptor = descriptor;
        }

        @Override
        public Device.Descriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public String getTag() {
            return descriptor.urn;
        }

        @Override
        public boolean isValid() {
            return valid;
        }

        @Override
        public ImagePreviewView getPreviewView() {
            return getPreviewView(BroadcastConfiguration.AspectMode.FIT);
        }

        @Override
        public ImagePreviewView getPreviewView(BroadcastConfiguration.AspectMode aspectMode) {
            // A new view is made on each call and the aspect mode is ignored; the view shows no
            // camera picture, unlike the SDK, where the preview view renders the camera's frames.
            return new ImagePreviewView(context);
        }

        /**
         * The frame callback is dropped and never called, while the SDK's cameras call it for each
         * captured frame.
         */
        @Override
        public void setOnFrameCallback(FrameCallback frameCallback) {
        }

        /**
         * The rotation is ignored here; in the SDK it sets the rotation applied to the camera's
         * image.
         */
        @Override
        public void setRotation(float rotation) {
        }

        @Override
        public void rotateOnConfigurationChanges(boolean enabled) {
            rotateOnConfigurationChanges = enabled;
        }

        @Override
        public boolean willRotateOnConfigurationChanges() {
            return rotateOnConfigurationChanges;
        }

        @Override
        void invalidate() {
            valid = false;
        }

        @Override
        void setCheckThread(TypedLambda<Boolean> checkThread) {
        }

        @Override
        int open() {
            return 0;
        }

        @Override
        long getHandle() {
            return 0;
        }
    }

    private static class Microphone extends AudioDevice {
        private final Device.Descriptor descriptor;
        private boolean valid = true;

        Microphone(Device.Descriptor descriptor) {
            this.descriptor = descriptor;
        }

        @Override
        public Device.Descriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public String getTag() {
            return descriptor.urn;
        }

        @Override
        public boolean isValid() {
            return valid;
        }

        @Override
        void configure(int channels, BroadcastConfiguration.AudioSampleRate sampleRate, Format format) {
        }

        @Override
        void invalidate() {
            valid = false;
        }

        @Override
        int open() {
            return 0;
        }

        @Override
        void setCheckThread(TypedLambda<Boolean> checkThread) {
        }

        @Override
        long getHandle() {
            return 0;
        }

        @Override
        void setRotation(float rotation) {
        }
    }
}
