/*
 * Keeps one app-wide ExoPlayer and at most one IVS Stage, and switches between playing a stream
 * URI through the player and viewing a real-time stage whose image previews go into a supplied
 * LinearLayout. getPlayerForShow sets the media source, binds Mux stats and a listener, then
 * prepares. buildRtcView creates and joins a Stage whose renderer places previews as streams
 * arrive. stop, clear, pauseWebRTC, resumeWebRTC and prepare end, suspend or restart these
 * sessions, and isShowPlaying reports whether a show is playing. Each flag update is emitted from
 * a launched coroutine, so observers see it asynchronously.
 */
package video.joinbits.core.player

import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import com.amazonaws.ivs.broadcast.BroadcastException
import com.amazonaws.ivs.broadcast.ImagePreviewView
import com.amazonaws.ivs.broadcast.ImageStageStream
import com.amazonaws.ivs.broadcast.LocalStageStream
import com.amazonaws.ivs.broadcast.ParticipantInfo
import com.amazonaws.ivs.broadcast.Stage
import com.amazonaws.ivs.broadcast.StageRenderer
import com.amazonaws.ivs.broadcast.StageStream
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.mux.stats.sdk.core.model.CustomerData
import com.mux.stats.sdk.core.model.CustomerPlayerData
import com.mux.stats.sdk.core.model.CustomerVideoData
import com.mux.stats.sdk.core.model.CustomerViewData
import com.mux.stats.sdk.muxstats.MuxStatsExoPlayer
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import video.joinbits.core.android.AudioFocusManager
import video.joinbits.core.crash.notifyError
import video.joinbits.core.log.log
import video.joinbits.ui.pip.PipParams
import video.joinbits.ui.pip.PipPlayer
import video.joinbits.ui.show.wrapper.RTMPViewingMetrics
import video.joinbits.ui.video.error.RTCViewingError
import video.joinbits.ui.video.error.RTMPViewingError
import video.joinbits.ui.video.error.ViewingError

@Singleton
class SharedPlayerProvider @Inject constructor(@ApplicationContext context: Context) {
    private val TAG = "SharedPlayerProvider"

    /**
     * Built once and reused for every show; the close paths call stop() and swap its media source
     * but never release it.
     */
    private val player: ExoPlayer = ExoPlayer.Builder(context).build()

    /**
     * Set by buildShowPlayer and buildRtcView and cleared only by clear(), so it survives stop().
     */
    private var currentShowId: String? = null
    /**
     * Assigned only in getPlayerForShow and cleared in clear(); getPlayer returns it.
     */
    private var lastPlayer: PipPlayer? = null
    /**
     * Kept so the same instance can be removed before a new one is added, or in closeRtmp.
     */
    private var playerListener: Player.Listener? = null
    private var muxStatsExoPlayer: MuxStatsExoPlayer? = null

    private val _isShowPlaying = MutableStateFlow(false)
    val isShowPlaying = _isShowPlaying.asStateFlow()

    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default + Job())

    fun getPlayerForShow(
        showId: String,
        streamUri: Uri,
        context: Context,
        metrics: RTMPViewingMetrics,
        uri: Uri,
        view: StyledPlayerView,
        onStart: (() -> Unit)? = null,
        onError: ((ViewingError) -> Unit)? = null
    ): ExoPlayer {
        // Request audio focus
        AudioFocusManager.requestAudioFocus(context)

        // Only leaves the stage without releasing it, so a later buildRtcView sees a non-null
        // stage and just reports onStart instead of rebuilding.
        closeWebRtc()

        // Sets the media source and currentShowId before Mux is bound, so the monitor starts with
        // the new item in place.
        buildShowPlayer(showId, streamUri)

        initMuxStats(
            metrics = metrics,
            streamUrl = uri,
            context = context,
            styledPlayerView = view
        )

        // The listener is added before prepare() so errors raised while preparing still reach
        // onError. The previous session's listener goes first, so each error is reported once.
        playerListener?.let { player.removeListener(it) }
        playerListener = playerListener(onStart, onError)
        // Set before prepare() so playback begins as soon as the source is ready, without a
        // separate play() call.
        player.playWhenReady = true
        // Add custom Player Listeners
        playerListener?.let { player.addListener(it) }
        player.prepare()

        lastPlayer = PipPlayer.Rtmp(player, streamUri, showId)

        return player
    }

    fun getPlayer(): PipPlayer? = lastPlayer

    fun getCurrentShowId(): String? = currentShowId

    /**
     * The size is read inside post, after the view's queued work, when layout has normally given
     * it dimensions; muxStatsExoPlayer is read at run time, so a monitor released in between is
     * simply skipped.
     */
    fun attachVideoToNewView(view: StyledPlayerView) {
        view.post {
            log(TAG) { "Screen size: x=${view.width}, y=${view.height}" }

            muxStatsExoPlayer?.setScreenSize(view.width, view.height)
            muxStatsExoPlayer?.setPlayerView(view)
        }
    }

    /**
     * A null or false keepPlaying clears the flag, while stop(true) closes both sessions but
     * leaves isShowPlaying unchanged.
     */
    fun stop(keepPlaying: Boolean? = null) {
        log {
            "SharedPlayerProvider stop method call"
        }

        AudioFocusManager.releaseAudioFocus()
        closeRtmp()
        // Unlike closeWebRtc, this releases the stage and nulls it, so the next buildRtcView
        // builds a new one.
        closeWebRTC()

        if (keepPlaying != true) {
            coroutineScope.launch {
                _isShowPlaying.emit(false)
            }
        }
    }

    /**
     * Differs from stop by also emptying the preview container and forgetting the show id and last
     * player, and it always clears the flag.
     */
    fun clear() {
        log {
            "SharedPlayerProvider clear method call"
        }
        AudioFocusManager.releaseAudioFocus()
        closeRtmp()

        // Like closeWebRTC, this releases the stage, and it also empties the container, so the
        // next buildRtcView builds a fresh stage.
        stage?.release()
        stage = null

        webRtcView?.removeAllViews()
        webRtcView = null

        currentShowId = null
        lastPlayer = null

        coroutineScope.launch {
            _isShowPlaying.emit(false)
        }
    }

    /**
     * The container reference is dropped but its child views are left in place; only clear()
     * removes them.
     */
    private fun closeWebRTC() {
        stage?.leave()
        stage?.release()
        stage = null

        webRtcView = null
    }

    /**
     * The listener is removed before stop(), so the state changes stop() causes never reach the
     * old session's callbacks or flag updates.
     */
    private fun closeRtmp() {
        log {
            "SharedPlayerProvider close RTMP called"
        }

        playerListener?.let {
            player.removeListener(it)
        }

        player.stop()
        releaseMuxStatsSilently()
    }

    /**
     * Only installs the media source; the caller still has to set playWhenReady and call
     * prepare().
     */
    private fun buildShowPlayer(showId: String, streamUri: Uri) {
        currentShowId = showId
        log(TAG) { "PlayVideo: $streamUri" }

        // The Android release string comes from the device, so the header differs per OS version.
        val userAgent = "ExoPlayer/2.19.1 (Linux; Android ${Build.VERSION.RELEASE}) ExoPlayerLib/2.19.1"

        log(TAG) { "userAgent: $userAgent" }

        val dataSourceFactory = DefaultHttpDataSource.Factory().setUserAgent(userAgent)

        val mediaSource: MediaSource =
            DefaultMediaSourceFactory(dataSourceFactory)
                .setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy()).createMediaSource(
                    MediaItem.fromUri(streamUri),
                )

        player.setMediaSource(mediaSource)
    }

    /**
     * Builds a fresh listener around the given callbacks; each session gets its own, and the
     * caller is responsible for adding it.
     */
    private fun playerListener(onStart: (() -> Unit)? = null, onError: ((ViewingError) -> Unit)? = null): Player.Listener {
        return object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                log {
                    "Player listener error $error"
                }
                super.onPlayerError(error)
                // For error code 1002 the player jumps back to the default position and
                // re-prepares, with no onError call and no flag change; every other code reports
                // the error and clears the flag.
                if (error.errorCode == 1002) {
                    player.seekToDefaultPosition()
                    player.prepare()
                } else {
                    log(TAG) { "Start RTMP Viewing" }
                    onError?.invoke(RTMPViewingError.PlayerError(error))
                    coroutineScope.launch {
                        _isShowPlaying.emit(false)
                    }
                }
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                // Only the ended state clears the flag; buffering or idle leave it as it was.
                if (playbackState == Player.STATE_ENDED) {
                    coroutineScope.launch {
                        _isShowPlaying.emit(false)
                    }
                }
            }

            /**
             * The flag turns true here, on a rendered frame rather than on prepare, and onStart
             * runs only afterwards.
             */
            override fun onRenderedFirstFrame() {
                log {
                    "SharedPlayerProvider -onRenderedFirstFrame $onStart "
                }
                coroutineScope.launch {
                    _isShowPlaying.emit(true)
                }

                onStart?.invoke()
            }
        }
    }

    /**
     * The monitor is tied to the shared player, the viewer id, the show id and name, and the
     * stream URL.
     */
    private fun initMuxStats(
        metrics: RTMPViewingMetrics,
        streamUrl: Uri,
        context: Context,
        styledPlayerView: StyledPlayerView,
    ) {
        val customerPlayerData = CustomerPlayerData()
        customerPlayerData.environmentKey = "YOUR_MUX_ENVIRONMENT_KEY"
        customerPlayerData.viewerUserId = metrics.userId

        val customerVideoData = CustomerVideoData()
        customerVideoData.videoId = metrics.showId
        customerVideoData.videoTitle = metrics.showName
        customerVideoData.videoSourceUrl = streamUrl.toString()

        val customerViewData = CustomerViewData()

        val customerData =
            CustomerData(
                customerPlayerData,
                customerVideoData,
                customerViewData,
            )

        // The previous monitor is released first, so only one is bound to the player at a time.
        releaseMuxStatsSilently()
        muxStatsExoPlayer =
            MuxStatsExoPlayer(context, player, "bits-player", customerData)

        attachVideoToNewView(styledPlayerView)
    }

    /**
     * A failure while releasing is reported through notifyError instead of being thrown, and the
     * field is nulled whether release succeeds or not.
     */
    private fun releaseMuxStatsSilently() {
        try {
            muxStatsExoPlayer?.release()
        } catch (e: Exception) {
            e.notifyError()
        } finally {
            muxStatsExoPlayer = null
        }
    }

    /**
     * Flag updates here use the caller's scope, so they are dropped if that scope is already
     * cancelled.
     */
    fun prepare(
        pipParams: PipParams,
        coroutineScope: CoroutineScope,
        onViewReady: (View?) -> Unit,
    ) {
        when (pipParams) {
            is PipParams.Rtmp -> {
                // This path sets the flag to true immediately and adds no listener or Mux monitor,
                // unlike getPlayerForShow.
                buildShowPlayer(pipParams.showId, pipParams.streamUri)

                coroutineScope.launch {
                    _isShowPlaying.emit(true)
                }
                player.playWhenReady = true
                player.prepare()

                // The player path has no view to hand over, so the callback gets null.
                onViewReady.invoke(null)
            }
            is PipParams.WebRTC -> {
                // When stage is null, join is skipped and the flag is still set to true.
                try {
                    stage?.join()

                    coroutineScope.launch {
                        _isShowPlaying.emit(true)
                    }
                } catch (exception: BroadcastException) {
                    log(TAG) { "Session error: ${exception.message}" }
                    coroutineScope.launch {
                        _isShowPlaying.emit(false)
                    }
                }

                // Gets a view only when lastPlayer is a WebRTC entry; otherwise the callback
                // receives null.
                onViewReady.invoke((lastPlayer as? PipPlayer.WebRTC)?.view)
            }
        }
    }

    /**
     * Builds a stage only when none exists; with an existing stage, even one that has left, it
     * just calls onStart and does not rejoin.
     */
    fun buildRtcView(
        context: Context,
        showId: String,
        token: String,
        listener: PlayerListener? = null,
        view: LinearLayout
    ) {
        if (stage == null) {
            // Request audio focus
            AudioFocusManager.requestAudioFocus(context)

            currentShowId = showId

            this.webRtcView = view
            this.stage = Stage(
                context,
                token,
                object : Stage.Strategy {
                    override fun stageStreamsToPublishForParticipant(stage: Stage, participantInfo: ParticipantInfo): MutableList<LocalStageStream> =
                        mutableListOf() // No local streams to publish

                    override fun shouldSubscribeToParticipant(stage: Stage, participantInfo: ParticipantInfo): Stage.SubscribeType =
                        Stage.SubscribeType.AUDIO_VIDEO // Subscribe to streams from all participants

                    override fun shouldPublishFromParticipant(stage: Stage, participantInfo: ParticipantInfo): Boolean =
                        false // No local streams to publish
                },
            )

            stage!!.apply {
                addRenderer(
                    object : StageRenderer {
                        // onStart runs for every batch of added streams, and only the first image
                        // stream's preview in each batch is added, so two participants produce two
                        // views in the container.
                        override fun onStreamsAdded(stage: Stage, participantInfo: ParticipantInfo, streams: MutableList<StageStream>) {
                            listener?.onStart()

                            val imglocalStage: ImageStageStream? =
                                streams.firstOrNull { it is ImageStageStream } as ImageStageStream?
                            imglocalStage?.preview?.let {
                                addPreview(it)
                            }
                        }

                        // The stage leaves when any participant's streams are removed but is not
                        // released, so it stays non-null.
                        override fun onStreamsRemoved(stage: Stage, participantInfo: ParticipantInfo, streams: MutableList<StageStream>) {
                            this@SharedPlayerProvider.stage?.leave()

                            listener?.onStop()
                        }

                        override fun onError(exception: BroadcastException) {
                        }

                        override fun onConnectionStateChanged(stage: Stage, connectionState: Stage.ConnectionState, exception: BroadcastException?) {
                            // A join that the stage service refuses (e.g. an invalid token) or a lost
                            // connection: like a failed join, the stage is released and the error goes
                            // to the listener.
                            if (exception != null) {
                                this@SharedPlayerProvider.stage?.release()
                                this@SharedPlayerProvider.stage = null
                                listener?.onError(RTCViewingError.PlayerError(exception))
                            }
                        }

                        override fun onParticipantJoined(stage: Stage, participantInfo: ParticipantInfo) { }

                        override fun onParticipantLeft(stage: Stage, participantInfo: ParticipantInfo) { }

                        override fun onParticipantPublishStateChanged(stage: Stage, participantInfo: ParticipantInfo, publishState: Stage.PublishState) { }

                        override fun onParticipantSubscribeStateChanged(
                            stage: Stage,
                            participantInfo: ParticipantInfo,
                            subscribeState: Stage.SubscribeState
                        ) { }

                        override fun onStreamsMutedChanged(stage: Stage, participantInfo: ParticipantInfo, streams: MutableList<StageStream>) { }
                    },
                )
            }

            try {
                // When join fails, the stage is released, so the next call builds a new one. The
                // flag is cleared and the error goes to the listener.
                stage?.join()
            } catch (exception: BroadcastException) {
                log(TAG) { "Session error: ${exception.message}" }
                stage?.release()
                stage = null
                coroutineScope.launch {
                    _isShowPlaying.emit(false)
                }

                listener?.onError(RTCViewingError.PlayerError(exception))
            }
        } else {
            // Reports start without touching the stage, the flag or audio focus.
            listener?.onStart()
        }
    }

    /**
     * Used by getPlayerForShow; the stage stays allocated for a later join.
     */
    private fun closeWebRtc() {
        stage?.leave()
    }

    private var stage: Stage? = null
    /**
     * Container that addPreview fills with previews; set in buildRtcView and dropped by
     * closeWebRTC and clear.
     */
    private var webRtcView: LinearLayout? = null

    /**
     * Each preview fills the container, and the container is made visible in case it was hidden.
     */
    private fun addPreview(previewView: ImagePreviewView) {
        previewView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )

        webRtcView?.addView(previewView)
        webRtcView?.visibility = View.VISIBLE
    }

    /**
     * Leaving keeps the stage object, so resumeWebRTC can join it again.
     */
    fun pauseWebRTC() {
        stage?.leave()
    }

    /**
     * A successful join leaves the flag unchanged; a failure clears the flag but keeps the stage
     * and does not notify any listener.
     */
    fun resumeWebRTC() {
        try {
            stage?.join()
        } catch (exception: BroadcastException) {
            log(TAG) { "Session error: ${exception.message}" }
            coroutineScope.launch {
                _isShowPlaying.emit(false)
            }
        }
    }

    /**
     * Callbacks for the stage path: onStart on added streams or when reusing a stage, onError on
     * failed joins or connection errors, and onStop when streams are removed.
     */
    interface PlayerListener {
        fun onStart()

        fun onError(viewingError: ViewingError)

        fun onStop()
    }
}
