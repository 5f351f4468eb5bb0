/*
 * Supplies the fixed label text for starting WebRTC streaming.
 */
package video.joinbits.ui.streaming

object WebRtcStartMessage : () -> String {
    override fun invoke(): String {
        return "Start WebRTC Streaming"
    }
}
