/*
 * Singleton function object that returns the fixed log text announcing WebRTC viewing start.
 */
package video.joinbits.ui.show

internal object StartRtcViewingMessage : () -> String {
    override fun invoke(): String =
        "Start WebRTC Viewing"
}
