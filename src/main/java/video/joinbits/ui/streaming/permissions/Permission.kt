package video.joinbits.ui.streaming.permissions

/**
 * Enum representing the required permissions for live streaming apps.
 */
enum class Permission {
    /**
     * Microphone permission.
     */
    MICROPHONE,

    /**
     * Camera permission.
     */
    CAMERA,
}
