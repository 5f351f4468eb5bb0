/*
 * Captures other apps' playback audio through a retained MediaProjection and streams it to a
 * native handle as 48 kHz stereo float PCM. The constructor configures an AudioRecord for media,
 * game and unknown usages, tells the native side the format, and immediately starts a dedicated
 * thread. That thread does blocking 20 ms reads and appends each one with a growing timestamp. The
 * running flag, read and written under this object's lock, is the only stop signal. invalidate
 * clears it, waits for the thread, then releases the recorder and projection.
 */
package com.amazonaws.ivs.broadcast;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.AudioRecord;

import java.nio.ByteBuffer;

class SystemAudioSource extends AudioSource {
    private static final int BufferCount = 3;
    private static final int ChannelCount = 2;
    private static final int SampleRate = 48000; /* 48kHz */
    private static final int SampleCount = SampleRate / 1000 * 20; /* 960 samples per channel per 20ms */
    private static final int BufferSize = SampleCount * ChannelCount * 4; /* 7680 bytes of float samples */
    /**
     * Each loop iteration advances pts by this amount, so timestamps follow a fixed 20 ms cadence
     * rather than wall-clock time.
     */
    private static final long BufferTime = 20000; /* 20ms in microseconds */

    private boolean running;
    private long pts = 0;

    private AudioRecord record;
    private MediaProjection projection;

    private final Thread recordThread = new Thread(new Runnable() {
        @Override
        public void run() {
            ByteBuffer[] buffers = new ByteBuffer[BufferCount];
            for (int i = 0; i < BufferCount; i++) {
                buffers[i] = ByteBuffer.allocateDirect(BufferSize);
            }

            // Reads cycle through buffers 0, 1, 2, 0, so consecutive reads land in different
            // direct buffers.
            int index = 0;
            while (true) {
                synchronized (SystemAudioSource.this) {
                    if (!running) {
                        break;
                    }

                    // The running check and the blocking read both happen inside one synchronized
                    // block, so setRunning(false) takes effect only between reads.
                    int readError = record.read(buffers[index], BufferSize, AudioRecord.READ_BLOCKING);
                    // A positive result is the number of bytes read, which may be less than
                    // BufferSize, and only that count is passed on.
                    if (readError > 0) {
                        appendBuffer(handle, buffers[index], readError, pts);
                    } else {
                        // A dead recorder ends the thread. Other errors are logged, and the loop
                        // continues with the next buffer and an advanced pts.
                        if (readError == AudioRecord.ERROR_DEAD_OBJECT) {
                            Logging.d("AudioRecord object has completed");
                            break;
                        } else {
                            Logging.e("Audio error " + readError);
                        }
                    }

                    index = (index + 1) % BufferCount;
                    pts += BufferTime;
                }
            }
        }
    }, "AudioRecorder Thread");

    // Source overrides

    @Override
    public Device.Descriptor getDescriptor() {
        // Starts from the base descriptor and overrides only its type and friendly name.
        Device.Descriptor descriptor = super.getDescriptor();
        descriptor.type = Device.Descriptor.DeviceType.SYSTEM_AUDIO;
        descriptor.friendlyName = "System Audio Source";
        return descriptor;
    }

    // Lifecycle

    SystemAudioSource(MediaProjection projection, String deviceId, long handle) {
        super(deviceId, handle);

        // The retain here is balanced by the release in invalidate.
        this.projection = projection.retain();

        AudioPlaybackCaptureConfiguration config = new AudioPlaybackCaptureConfiguration.Builder(projection.getProjection())
                .addMatchingUsage(AudioAttributes.USAGE_MEDIA)
                .addMatchingUsage(AudioAttributes.USAGE_GAME)
                .addMatchingUsage(AudioAttributes.USAGE_UNKNOWN)
                .build();

        record = new AudioRecord.Builder()
                .setAudioPlaybackCaptureConfig(config)
                .setBufferSizeInBytes(BufferSize)
                .setAudioFormat(new AudioFormat.Builder()
                        .setEncoding(AudioFormat.ENCODING_PCM_FLOAT)
                        .setSampleRate(SampleRate)
                        .setChannelMask(AudioFormat.CHANNEL_IN_STEREO)
                        .build())
                .build();

        // The format passed to the native side must match the AudioRecord format above: 2
        // channels, 48000 Hz, float.
        setConfiguration(handle, ChannelCount, SampleRate, AudioDevice.Format.FLOAT32.ordinal());

        startRecording();
    }

    /**
     * The flag is set before the thread starts, so the thread's first check sees running true.
     */
    private void startRecording() {
        record.startRecording();
        setRunning(true);
        recordThread.start();
    }

    @Override
    void invalidate() {
        setRunning(false);
        try {
            if (recordThread.isAlive()) {
                // Waits at most one second; after that, cleanup proceeds even if the thread is
                // still blocked in a read.
                recordThread.join(1000);
            }
        } catch (Exception e) {
            Logging.e(e.toString());
        }

        if (record != null) {
            record.stop();
            record.release();
            record = null;
        }

        if (projection != null) {
            projection.release();
            projection = null;
        }

        super.invalidate();
    }

    private synchronized void setRunning(boolean running) {
        this.running = running;
    }
}
