/*
 * Routes communication audio between the built-in speaker and headsets according to a fixed output
 * preference. applyPreference snapshots the speakerphone flag and audio mode, switches to
 * MODE_IN_COMMUNICATION, then applies the preference. For AUTO it also registers a device callback
 * that re-evaluates routing whenever outputs are added or removed. reset writes the snapshot back
 * and unregisters the callback. On API 31 and later, routing selects a communication device; on
 * earlier versions it toggles the deprecated speakerphone flag. Errors, including a missing
 * MODIFY_AUDIO_SETTINGS permission, are reported to the optional listener.
 */
package com.amazonaws.ivs.broadcast;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.util.List;

class StageAudioManager {

    /**
     * Each constant carries an integer code in value, from 1 for AUTO to 3 for SPEAKER_OFF.
     */
    public enum AudioOutputPreference {
        AUTO(1),
        SPEAKER_ON(2),
        SPEAKER_OFF(3);

        public int value;
        AudioOutputPreference(int value) {
            this.value = value;
        }
        
    }

    private static final String TAG = "StageAudioManager";
    
    private final Context context;
    private final Handler main;
    private final Session.SessionListener listener;
    private final AudioManager audioManager;
    private final AudioDeviceCallback callback;
    private final AudioOutputPreference preference;

    // Saved state
    private boolean initialSpeakerphoneOn;
    /**
     * Both fields are filled only by saveInitialState; if reset runs before applyPreference, it
     * restores the Java defaults false and 0.
     */
    private int initialAudioMode;

    StageAudioManager(Context context, Session.SessionListener listener, AudioOutputPreference preference) {
        this.context = context;
        // The device callback is registered with this main-looper Handler, so re-routing after
        // device changes runs on the main thread.
        this.main = new Handler(Looper.getMainLooper());
        this.listener = listener;
        this.preference = preference;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Any addition or removal re-runs the full AUTO decision against the current device list;
        // the callback is only registered for AUTO.
        this.callback = new AudioDeviceCallback() {
            @Override
            public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
                super.onAudioDevicesAdded(addedDevices);
                applyAutoSpeakerphone();
            }

            @Override
            public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
                super.onAudioDevicesRemoved(removedDevices);
                applyAutoSpeakerphone();
            }
        };

        // A denied permission is only logged and reported; construction still completes and later
        // audio calls are still attempted.
        int permResult = context.checkPermission(Manifest.permission.MODIFY_AUDIO_SETTINGS, Process.myPid(), Process.myUid());
        if (permResult == PackageManager.PERMISSION_DENIED) {
            Logging.e("Permission MODIFY_AUDIO_SETTINGS is not granted");
            if (listener != null) {
                listener.onError(new BroadcastException(TAG, ErrorType.ERROR, 0, "Permission MODIFY_AUDIO_SETTINGS is not granted", false));
            }
        }
    }

    /**
     * The state must be saved before setMode, otherwise the saved mode would already be
     * MODE_IN_COMMUNICATION and reset could not restore the original. SPEAKER_OFF matches no case,
     * so it only changes the mode and leaves routing as it was.
     */
    void applyPreference() {
        saveInitialState();
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);

        switch (preference) {
            case AUTO:
                applyAutoSpeakerphone();
                registerCallback();
                break;
            case SPEAKER_ON:
                applySpeakerphoneOn();
                break;
        }
    }

    /**
     * On API 31 and later, the saved speakerphone flag is not used; only a speaker communication
     * device is cleared. The callback is unregistered whatever the preference was.
     */
    void reset() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            clearSpeakerDevice();
        } else {
            enableSpeakerphone(initialSpeakerphoneOn);
        }
        audioManager.setMode(initialAudioMode);
        unregisterCallback();
    }

    private void saveInitialState() {
        initialSpeakerphoneOn = audioManager.isSpeakerphoneOn();
        initialAudioMode = audioManager.getMode();
    }

    private void registerCallback() {
        audioManager.registerAudioDeviceCallback(callback, main);
    }

    private void unregisterCallback() {
        audioManager.unregisterAudioDeviceCallback(callback);
    }

    private void applySpeakerphoneOn() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Selects the first built-in speaker in the list; if none is available, nothing is set
            // and no error is raised.
            List<AudioDeviceInfo> devices = audioManager.getAvailableCommunicationDevices();
            for (AudioDeviceInfo device : devices) {
                if (device.getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) {
                    setSpeakerDevice(device);
                    break;
                }
            }
        } else {
            enableSpeakerphone(true);
        }
    }

    /**
     * For example, with a wired headset and the built-in speaker both available,
     * headphoneConnected becomes true and the speaker selection is cleared. With only the speaker
     * and earpiece, the speaker is selected. With neither, routing is left unchanged.
     */
    private void applyAutoSpeakerphone() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AudioDeviceInfo speaker = null;
            boolean headphoneConnected = false;

            List<AudioDeviceInfo> devices = audioManager.getAvailableCommunicationDevices();
            for (AudioDeviceInfo device : devices) {
                if (isBluetoothOutput(device.getType()) || isHeadphoneOutput(device.getType())) {
                    headphoneConnected = true;
                } else if (device.getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) {
                    speaker = device;
                }
            }

            if (headphoneConnected) {
                clearSpeakerDevice();
            } else if (speaker != null) {
                setSpeakerDevice(speaker);
            }

        } else {
            // Disable speaker if headphones are connected
            AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            // Before API 31, all output devices are scanned. The first Bluetooth or headphone
            // output turns the speakerphone off and returns; otherwise the loop ends and the
            // speakerphone is turned on.
            for (AudioDeviceInfo device : devices) {
                if (isBluetoothOutput(device.getType()) || isHeadphoneOutput(device.getType())) {
                    enableSpeakerphone(false);
                    return;
                }
            }

            enableSpeakerphone(true);
        }
    }
    
    @SuppressWarnings("deprecation")
    private void enableSpeakerphone(boolean enable) {
        audioManager.setSpeakerphoneOn(enable);
    }

    private void setSpeakerDevice(AudioDeviceInfo speaker) {
        boolean success = audioManager.setCommunicationDevice(speaker);
        if (!success) {
            String errorMessage = "Unable to enable set communication device to speaker";
            Logging.e(errorMessage);
            if (listener != null) {
                listener.onError(new BroadcastException(TAG, ErrorType.ERROR, 0, errorMessage, false));
            }
        }
    }

    private void clearSpeakerDevice() {
        // Only clear communication device if it's set to internal speaker
        AudioDeviceInfo currentDevice = audioManager.getCommunicationDevice();
        // A headset or other device that is already selected as the communication device is left
        // in place.
        if (currentDevice != null && currentDevice.getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) {
            audioManager.clearCommunicationDevice();
        }
    }

    private boolean isBluetoothOutput(int deviceType) {
        return (deviceType == AudioDeviceInfo.TYPE_BLE_HEADSET ||
                deviceType == AudioDeviceInfo.TYPE_BLE_SPEAKER ||
                deviceType == AudioDeviceInfo.TYPE_BLUETOOTH_SCO ||
                deviceType == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP);
    }

    /**
     * TYPE_USB_DEVICE also counts, so any attached USB audio output turns the speaker off in AUTO.
     */
    private boolean isHeadphoneOutput(int deviceType) {
        return (deviceType == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                deviceType == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
                deviceType == AudioDeviceInfo.TYPE_USB_HEADSET ||
                deviceType == AudioDeviceInfo.TYPE_USB_DEVICE);
    }
}
