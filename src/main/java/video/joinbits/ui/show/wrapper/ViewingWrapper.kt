/*
 * Starts and stops live show playback through a shared player provider, picking the RTMP or WebRTC
 * path from the viewing mode. On the RTMP path the provider hands back a player, which is
 * registered with the quality logger and attached to the caller's view. On the WebRTC path the
 * callbacks are wrapped in a listener, and the provider builds the view. The error and retry
 * helpers reach the player only when the provider currently holds an RTMP one. Stopping playback,
 * clearing quality tracking and clearing the provider are three separate calls.
 */
package video.joinbits.ui.show.wrapper

import com.google.android.exoplayer2.PlaybackException
import video.joinbits.ui.pip.PipPlayer
import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView

import javax.inject.Inject

import video.joinbits.core.log.log
import video.joinbits.core.player.SharedPlayerProvider
import video.joinbits.domain.model.toShowLegacyId
import video.joinbits.ui.show.log.ShowQualityLogger
import video.joinbits.ui.video.error.ViewingError

class ViewingWrapper @Inject constructor(
    private val sharedPlayerProvider: SharedPlayerProvider,
    private val showQualityLogger: ShowQualityLogger
) {

    private val TAG = "ViewingWrapper"

    private var onStart: (() -> Unit)? = null
    private var onStop: (() -> Unit)? = null
    private var onError: ((ViewingError) -> Unit)? = null

    fun startSession(
        context: Context,
        viewingMode: ViewingMode,
        onStart: (() -> Unit)? = null,
        onStop: (() -> Unit)? = null,
        onError: ((ViewingError) -> Unit)? = null
    ) {

        log(TAG) { "Starting session" }
        this.onStart = onStart
        this.onStop = onStop
        this.onError = onError

        when (viewingMode) {
            is ViewingMode.RTMP -> {
                // Only the start and error callbacks are forwarded on this path.
                startRTMPViewing(
                    context,
                    viewingMode.view,
                    viewingMode.uri,
                    viewingMode.metrics,
                    onStart = onStart,
                    onError = onError
                )
            }
            is ViewingMode.WebRTC -> {

                // Adapts the nullable lambdas to the provider's listener interface; a null
                // callback turns that event into a no-op through the safe call.
                val listener = object : SharedPlayerProvider.PlayerListener {

                    override fun onStart() {
                        onStart?.invoke()
                    }

                    override fun onStop() {
                        onStop?.invoke()
                    }

                    override fun onError(viewingError: ViewingError) {
                        onError?.invoke(viewingError)
                    }

                }

                sharedPlayerProvider.buildRtcView(
                    context,
                    viewingMode.showId,
                    viewingMode.token,
                    listener,
                    viewingMode.view
                )
            }
        }
    }

    /**
     * Stops playback only; quality tracking goes on until stopTracking is called.
     */
    fun stopSession() {
        sharedPlayerProvider.stop()
    }

    fun stopTracking() {
        showQualityLogger.clear()
    }

    private fun startRTMPViewing(
        context: Context,
        view: StyledPlayerView,
        uri: Uri,
        metrics: RTMPViewingMetrics,
        onStart: (() -> Unit)? = null,
        onError: ((ViewingError) -> Unit)? = null
    ) {
        log(TAG) { "Start RTMP Viewing" }
        val player = sharedPlayerProvider.getPlayerForShow(
            metrics.showId,
            uri,
            context,
            metrics,
            uri,
            view,
            onStart,
            onError
        )
        // Ties the new player to the quality logger under the show's legacy id, marked as
        // foreground.
        showQualityLogger.init(
            metrics.showId.toShowLegacyId(),
            player,
            false,
            ShowQualityLogger.AppState.FOREGROUND
        )
        view.player = player
        // Zoom mode fills the view and keeps the aspect ratio by cropping the edges, not by
        // letterboxing.
        view.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
    }

    /** The RTMP player's current error (e.g. after a disconnection), or null. */
    val playerException: PlaybackException?
        get() = (sharedPlayerProvider.getPlayer() as? PipPlayer.Rtmp)?.player?.playerError

    /** Prepares the RTMP player again on its last media item, to restart a failed stream. */
    fun prepareWithLastMediaItem() {
        (sharedPlayerProvider.getPlayer() as? PipPlayer.Rtmp)?.player?.prepare()
    }

    fun clearPlayer() {
        sharedPlayerProvider.clear()
    }

}
