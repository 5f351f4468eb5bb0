/*
 * Singleton function object that returns the fixed log text announcing RTMP viewing start.
 */
package video.joinbits.ui.show

internal object StartRtmpViewingMessage : () -> String {
    override fun invoke(): String =
        "Start RTMP Viewing"
}
