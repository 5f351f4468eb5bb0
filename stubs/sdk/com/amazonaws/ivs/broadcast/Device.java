// Stand-in for the Amazon IVS broadcast SDK (camera, microphone and real-time stage service), which Maven Central
// doesn't serve. Only the members that the app and the SDK files in src/ call.
package com.amazonaws.ivs.broadcast;

public abstract class Device {
    public abstract Descriptor getDescriptor();

    public abstract String getTag();

    public abstract boolean isValid();

    public static class Descriptor {
        public String deviceId;
        public String urn;
        public String friendlyName;
        public String stageArn;
        public DeviceType type;
        public Position position;
        public StreamType[] streams;

        public enum DeviceType {
            UNKNOWN,
            CAMERA,
            SCREEN,
            MICROPHONE,
            USER_IMAGE,
            USER_AUDIO,
            SYSTEM_AUDIO
        }

        public enum StreamType {
            PCM,
            IMAGE
        }

        public enum Position {
            UNKNOWN,
            FRONT,
            BACK
        }
    }
}
