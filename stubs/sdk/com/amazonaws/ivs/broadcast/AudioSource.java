// Stand-in for the Amazon IVS broadcast SDK (camera, microphone and real-time stage service), which Maven Central
// doesn't serve. Only the members that the app and the SDK files in src/ call.
// The samples go to the native mixer, which isn't here: they are checked and dropped.
package com.amazonaws.ivs.broadcast;

import java.nio.ByteBuffer;

public class AudioSource extends AudioDevice {
    protected long handle;
    private final Device.Descriptor descriptor = new Device.Descriptor();
    private boolean valid = true;
    private int channels;
    private int sampleRate;

    AudioSource(String deviceId, long handle) {
        this.handle = handle;
        descriptor.deviceId = deviceId;
        descriptor.urn = "audio_source:" + deviceId;
        descriptor.friendlyName = "Audio Source";
        descriptor.position = Device.Descriptor.Position.UNKNOWN;
        descriptor.type = Device.Descriptor.DeviceType.USER_AUDIO;
        descriptor.streams = new Device.Descriptor.StreamType[] { Device.Descriptor.StreamType.PCM };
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
    public synchronized boolean isValid() {
        return valid;
    }

    void setConfiguration(long handle, int channels, int sampleRate, int format) {
        this.channels = channels;
        this.sampleRate = sampleRate;
    }

    int appendBuffer(long handle, ByteBuffer buffer, long size, long presentationTimeUs) {
        if (!isValid() || channels == 0 || sampleRate == 0) return -1;
        return (int) size;
    }

    @Override
    void configure(int channels, BroadcastConfiguration.AudioSampleRate sampleRate, Format format) {
        this.channels = channels;
        this.sampleRate = sampleRate == BroadcastConfiguration.AudioSampleRate.RATE_44100 ? 44100 : 48000;
    }

    @Override
    synchronized void invalidate() {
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
        return handle;
    }

    @Override
    void setRotation(float rotation) {
    }
}
