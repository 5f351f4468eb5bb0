package video.joinbits.ui.streaming.wrapper

import android.widget.FrameLayout
import com.pedro.rtplibrary.view.OpenGlView

/**
 * Sealed class representing different streaming modes.
 */
sealed class StreamingMode {
    /**
     * Data class representing the RTMP streaming mode.
     *
     * @property view The Pedro OpenGL view used for RTMP streaming.
     * @property url The URL associated with the RTMP streaming.
     */
    data class RTMP(val view: OpenGlView, val url: String) : StreamingMode()

    /**
     * Data class representing the WebRTC streaming mode.
     *
     * @property view The frame layout used for WebRTC streaming.
     * @property token The token associated with the WebRTC streaming.
     */
    data class WebRTC(val view: FrameLayout, val token: String) : StreamingMode()
}
