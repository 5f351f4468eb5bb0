/*
 * Supplies the fixed label text for starting RTMP streaming.
 */
package video.joinbits.ui.streaming

object RtmpStartMessage : () -> String {
    override fun invoke(): String {
        return "Start RTMP Streaming"
    }
}
