/*
 * Runs a camera broadcast in one of two modes chosen by initSession: RTMP through an RtmpCamera2
 * drawn on an OpenGlView, or WebRTC through a Stage that publishes local camera and microphone
 * streams. initSession must run first, because startStreaming dispatches on the stored mode and
 * reports InvalidStreamingMode when none is set. Results reach the caller only through the onStart
 * and onError callbacks, fired from either the RTMP connect checker or the stage renderer. For
 * WebRTC, shouldPublish, publishStreams and hasLeftStage are state that the stage strategy reads
 * on each join or refreshStrategy, so the start, pause, resume, switch and stop paths set them
 * before triggering the stage. onDestroy stops any stream, then releases the camera, the stage and
 * the surface callback.
 */
package video.joinbits.ui.streaming.wrapper

import android.content.Context
import android.view.SurfaceHolder
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.amazonaws.ivs.broadcast.AudioLocalStageStream
import com.amazonaws.ivs.broadcast.BroadcastConfiguration
import com.amazonaws.ivs.broadcast.BroadcastException
import com.amazonaws.ivs.broadcast.Device
import com.amazonaws.ivs.broadcast.DeviceDiscovery
import com.amazonaws.ivs.broadcast.ImageLocalStageStream
import com.amazonaws.ivs.broadcast.ImagePreviewView
import com.amazonaws.ivs.broadcast.ImageStageStream
import com.amazonaws.ivs.broadcast.LocalStageStream
import com.amazonaws.ivs.broadcast.ParticipantInfo
import com.amazonaws.ivs.broadcast.Stage
import com.amazonaws.ivs.broadcast.StageRenderer
import com.amazonaws.ivs.broadcast.StageStream
import com.amazonaws.ivs.broadcast.StageVideoConfiguration
import com.pedro.encoder.input.video.CameraHelper
import com.pedro.encoder.input.video.CameraOpenException
import com.pedro.rtmp.utils.ConnectCheckerRtmp
import com.pedro.rtplibrary.rtmp.RtmpCamera2
import com.pedro.rtplibrary.view.OpenGlView
import video.joinbits.core.log.log
import video.joinbits.ui.streaming.error.GlobalStreamingError
import video.joinbits.ui.streaming.error.RTMPStreamingError
import video.joinbits.ui.streaming.error.StreamingError
import video.joinbits.ui.streaming.error.WebRTCStreamingError
import video.joinbits.ui.video.camera.CameraFacing
import video.joinbits.ui.video.camera.reverse
import video.joinbits.ui.video.quality.VideoQuality
import video.joinbits.ui.video.quality.getBitrate
import video.joinbits.ui.video.quality.height
import video.joinbits.ui.video.quality.width

/*
 * Wrapper class to initialize and start/stop streaming sessions (RTMP & WebRTC)
 */
class StreamingWrapper(val context: Context) {
    /**
     * Read by the stage strategy; it stays false until startStreaming, so the join done in
     * initSession shows a preview without publishing. A change takes effect only on the next
     * refreshStrategy or join.
     */
    var shouldPublish = false
    /**
     * Snapshot of shouldPublish taken in onPause so onResume can restore it.
     */
    private var publishOnResume = false
    /**
     * Set by stopStreaming after leaving the stage, so the next WebRTC start joins again instead
     * of refreshing, and onResume does not resume publishing.
     */
    private var hasLeftStage = false

    private var publisherFrameLayout: FrameLayout? = null
    private var stage: Stage? = null

    /**
     * Null until initSession; while it is null, startStreaming only reports InvalidStreamingMode.
     */
    private var streamingMode: StreamingMode? = null
    private var onStart: ((cameraFacing: CameraFacing) -> Unit)? = null
    private var onStreamingError: ((error: StreamingError) -> Unit)? = null
    /**
     * Selects the WebRTC camera device, is flipped by switchCamera and is the value passed to
     * onStart.
     */
    private var cameraFacing: CameraFacing = CameraFacing.REAR
    /**
     * Quality of the last WebRTC start, reused when switchCamera rebuilds the streams.
     */
    private var videoQuality: VideoQuality = VideoQuality.P_720
    private var streamingSurfaceHolderCallback: SurfaceHolder.Callback? = null
    private var streamingSurfaceView: OpenGlView? = null
    private var rtmpCamera: RtmpCamera2? = null
    /**
     * The strategy returns this same list object to the stage each time, so initRTCStreams clears
     * and refills it rather than replacing it.
     */
    val publishStreams: MutableList<LocalStageStream> = mutableListOf()

    /**
     * The mode and callbacks are stored before the mode-specific init runs, because that init (the
     * stage join, the RTMP connect checker) can later invoke onStart or onError.
     */
    fun initSession(
        streamingMode: StreamingMode,
        onStart: ((cameraFacing: CameraFacing) -> Unit)? = null,
        onError: ((error: StreamingError) -> Unit)? = null
    ) {
        this.streamingMode = streamingMode
        this.onStart = onStart
        this.onStreamingError = onError
        when (streamingMode) {
            is StreamingMode.RTMP -> initRTMPStreaming(streamingMode.view)
            is StreamingMode.WebRTC -> initWebRTCStreaming(streamingMode.view, streamingMode.token)
        }
    }

    /**
     * A null quality is passed on unchanged to RTMP but becomes P_720 for WebRTC.
     */
    fun startStreaming(videoQuality: VideoQuality?) {
        when (val mode = streamingMode) {
            is StreamingMode.RTMP -> startRTMPStreaming(mode.url, videoQuality)
            is StreamingMode.WebRTC -> startWebRTCStreaming(videoQuality ?: VideoQuality.P_720)
            else -> this.onStreamingError?.invoke(GlobalStreamingError.InvalidStreamingMode)
        }
    }

    private fun initWebRTCStreaming(view: FrameLayout, token: String) {
        this.publisherFrameLayout = view

        // Streams are built before the stage exists so the strategy has something to offer once
        // the join asks; they use P_720 until startStreaming rebuilds them at the requested
        // quality.
        initRTCStreams(this.cameraFacing)
        initStage(token)
    }

    private fun initStage(token: String) {
        val strategy = object : Stage.Strategy {
            // Provides preview LocalStreams to publish. If empty, nothing will
            // be published.
            override fun stageStreamsToPublishForParticipant(
                stage: Stage,
                participantInfo: ParticipantInfo
            ): MutableList<LocalStageStream> {
                // Returning the live list means streams rebuilt by initRTCStreams are seen on the
                // next refreshStrategy.
                return publishStreams
            }

            // Determines whether or not the preview should publish the streams
            // returned from streamsToPublishForParticipant.
            override fun shouldPublishFromParticipant(
                stage: Stage,
                participantInfo: ParticipantInfo
            ): Boolean {
                return shouldPublish
            }

            // Never subscribes to other participants.
            override fun shouldSubscribeToParticipant(
                stage: Stage,
                participantInfo: ParticipantInfo
            ): Stage.SubscribeType {
                return Stage.SubscribeType.NONE
            }
        }

        stage = Stage(context, token, strategy)

        stage?.addRenderer(object : StageRenderer {
            // Add Preview
            override fun onStreamsAdded(
                stage: Stage,
                participantInfo: ParticipantInfo,
                streams: MutableList<StageStream>
            ) {

                // This method is called with the local participant added, we only want to show
                // the preview of the local publish
                val stream = streams.firstOrNull() { it is ImageStageStream }

                val preview: ImagePreviewView? = stream?.preview

                // A participant with no image stream leaves the current preview in place.
                if (preview != null) {
                    addPreview(preview)
                }

                // Fires on every streams-added event, whether or not a preview was found.
                onStart?.invoke(cameraFacing)
            }


            override fun onConnectionStateChanged(
                stage: Stage,
                connectionState: Stage.ConnectionState,
                exception: BroadcastException?
            ) {
                // A join that the stage service refuses (e.g. an invalid token) or a lost connection.
                exception?.let { onStreamingError?.invoke(WebRTCStreamingError.GenericError(it)) }
            }

            override fun onError(exception: BroadcastException) {
            }

            override fun onParticipantJoined(stage: Stage, participantInfo: ParticipantInfo) {
            }

            override fun onParticipantLeft(stage: Stage, participantInfo: ParticipantInfo) {
            }

            override fun onParticipantPublishStateChanged(
                stage: Stage,
                participantInfo: ParticipantInfo,
                publishState: Stage.PublishState
            ) {
            }

            override fun onParticipantSubscribeStateChanged(
                stage: Stage,
                participantInfo: ParticipantInfo,
                subscribeState: Stage.SubscribeState
            ) {
            }

            override fun onStreamsMutedChanged(
                stage: Stage,
                participantInfo: ParticipantInfo,
                streams: MutableList<StageStream>
            ) {
            }

            override fun onStreamsRemoved(
                stage: Stage,
                participantInfo: ParticipantInfo,
                streams: MutableList<StageStream>
            ) {
            }

        })

        // join can also fail at once by throwing; that is reported the same way as an error
        // arriving through onConnectionStateChanged.
        try {
            stage?.join()
        } catch (e: BroadcastException) {
            onStreamingError?.invoke(WebRTCStreamingError.GenericError(e))
        }
    }


    /**
     * Called both when streams are built and when the stage reports added streams, so the layout
     * always shows the newest preview.
     */
    private fun addPreview(previewView: ImagePreviewView) {
        previewView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )

        // The new preview replaces the one of the streams that it rebuilt.
        publisherFrameLayout?.removeAllViews()
        publisherFrameLayout?.addView(previewView)
        publisherFrameLayout?.visibility = View.VISIBLE
    }

    private fun initRTCStreams(
        cameraFacing: CameraFacing,
        videoQuality: VideoQuality = VideoQuality.P_720
    ) {
        val devices =
            DeviceDiscovery(context).listLocalDevices()

        // First camera on the requested side and first microphone
        var camera: Device? = null
        var microphone: Device? = null
        for (device in devices) {
            val descriptor = device.descriptor

            // With FRONT only a FRONT camera matches; any other facing maps to BACK.
            val position =
                if (cameraFacing == CameraFacing.FRONT) Device.Descriptor.Position.FRONT
                else Device.Descriptor.Position.BACK

            if (camera == null && descriptor.type == Device.Descriptor.DeviceType.CAMERA && descriptor.position == position) {
                camera = device
            }

            if (microphone == null && descriptor.type == Device.Descriptor.DeviceType.MICROPHONE) {
                microphone = device
            }
        }

        // With no matching camera or microphone that stream is simply absent; with neither, the
        // list stays empty and nothing is published.
        publishStreams.clear()

        if (camera != null) {
            // Size and max bitrate come from the chosen quality; getBitrate gets true here, while
            // the RTMP path uses its default.
            val config = StageVideoConfiguration().apply {
                setSize(
                    BroadcastConfiguration.Vec2(
                        videoQuality.height.toFloat(),
                        videoQuality.width.toFloat()
                    )
                )
                setMaxBitrate(videoQuality.getBitrate(true))
                targetFramerate = 30
                simulcast.isEnabled = false
                degradationPreference =
                    StageVideoConfiguration.DegradationPreference.BALANCED
            }

            val localStageStream = ImageLocalStageStream(camera, config)

            publishStreams.add(localStageStream)

            // The new camera's preview replaces the old one right away, before the stage reports
            // any streams.
            val preview = localStageStream.preview
            addPreview(preview)
        }


        if (microphone != null) {
            publishStreams.add(AudioLocalStageStream(microphone))
        }

    }

    /**
     * shouldPublish is set and the streams are rebuilt at the chosen quality before the stage
     * re-reads the strategy through join or refreshStrategy.
     */
    private fun startWebRTCStreaming(videoQuality: VideoQuality) {
        this.shouldPublish = true
        this.videoQuality = videoQuality
        this.initRTCStreams(this.cameraFacing, videoQuality)
        // A stage left when the last stream stopped is joined again to publish.
        if (hasLeftStage) {
            hasLeftStage = false
            stage?.join()
        } else {
            stage?.refreshStrategy()
        }
    }

    /**
     * Any RTMP stop error is swallowed so the stage is always left; hasLeftStage becomes true only
     * when a stage exists.
     */
    fun stopStreaming() {
        try {
            rtmpCamera?.stopStream()
        } catch (_: Throwable) {
        } finally {
            this.stage?.leave()
            hasLeftStage = stage != null
        }
    }

    /**
     * cameraFacing is flipped first so the RTMP and WebRTC paths below both use the new side.
     */
    fun switchCamera() {

        cameraFacing = cameraFacing.reverse()

        // RTMP
        try {
            rtmpCamera?.switchCamera()
        } catch (error: CameraOpenException) {
            // Undoes the flip so cameraFacing still matches the active camera, which did not
            // change after a failed switch.
            cameraFacing = cameraFacing.reverse()
            this.onStreamingError?.invoke(RTMPStreamingError.CameraSwitchFailed)
        }

        // WebRTC
        stage?.let {
            // For WebRTC the streams are rebuilt for the new side and republished; RTMP has
            // already switched above. The quality stays the one the stream started with.
            initRTCStreams(cameraFacing, videoQuality)
            // refreshStrategy makes the stage take the rebuilt publishStreams.
            it.refreshStrategy()
        }

    }

    /**
     * Publishing stops while paused: shouldPublish is saved, cleared and the strategy refreshed.
     */
    fun onPause() {
        publishOnResume = shouldPublish
        shouldPublish = false
        stage?.refreshStrategy()
    }

    fun onResume() {
        // Publishing resumes only if a stream ran before the pause and wasn't stopped: a seller who
        // hasn't gone live publishes nothing.
        shouldPublish = publishOnResume && !hasLeftStage
        stage?.refreshStrategy()
    }

    /**
     * Nulling the camera and stage makes later calls reach neither of them through their safe-call
     * chains.
     */
    private fun destroy() {
        rtmpCamera?.stopPreview()
        rtmpCamera = null

        stage?.release()
        stage = null
        publishStreams.clear()

        // Unregistering the callback stops surfaceChanged from restarting a preview on a camera
        // that is no longer held.
        if (streamingSurfaceHolderCallback != null)
            streamingSurfaceView?.holder?.removeCallback(streamingSurfaceHolderCallback)

        streamingSurfaceView = null
        streamingSurfaceHolderCallback = null
    }

    /**
     * stopStreaming runs before destroy so the stream is stopped and the stage left before the
     * stage is released.
     */
    fun onDestroy() {
        log(TAG) {
            "onStop"
        }
        stopStreaming()
        destroy()
    }

    // -------------------------------------------------------------------------------------------------------
    // RTMP
    // -------------------------------------------------------------------------------------------------------

    private val connectCheckerRtmp = object : ConnectCheckerRtmp {

        override fun onConnectionSuccessRtmp() {
            // In RTMP mode the stream counts as started once the connection succeeds, so onStart
            // fires here.
            this@StreamingWrapper.onStart?.invoke(this@StreamingWrapper.cameraFacing)
        }

        override fun onConnectionFailedRtmp(reason: String) {
            // Reports whether a reconnect attempt was scheduled
            val retrying = this@StreamingWrapper.rtmpCamera?.reTry(3000, reason, null) == true
            this@StreamingWrapper.onStreamingError?.invoke(
                RTMPStreamingError.ConnectionFailed(
                    reason,
                    retrying
                )
            )
        }

        override fun onAuthSuccessRtmp() {
        }

        override fun onConnectionStartedRtmp(rtmpUrl: String) {
        }

        override fun onAuthErrorRtmp() {
            this@StreamingWrapper.onStreamingError?.invoke(RTMPStreamingError.AuthenticationError)
        }


        override fun onDisconnectRtmp() {
        }

        override fun onNewBitrateRtmp(bitrate: Long) {
        }
    }

    /**
     * Creates the RTMP camera over the view and registers a surface callback that sizes the view
     * and restarts the preview.
     */
    private fun initRTMPStreaming(view: OpenGlView) {
        this.streamingSurfaceView = view
        this.rtmpCamera = RtmpCamera2(view, connectCheckerRtmp).apply {
            setReTries(10)
        }

        val callback = object : SurfaceHolder.Callback {

            override fun surfaceCreated(holder: SurfaceHolder) {
            }

            override fun surfaceChanged(
                holder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int
            ) {
                rtmpCamera?.stopPreview()

                // The view must sit in a ConstraintLayout or this cast throws. The width keeps a
                // 720:1280 ratio to the surface height, e.g. height 1920 gives (1920 / 1280) * 720
                // = 1080.
                val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.dimensionRatio = "h,9:16"
                layoutParams.width = ((height.toFloat() / 1280f) * 720f).toInt()
                layoutParams.height = height
                view.layoutParams = layoutParams

                rtmpCamera?.startPreview(1280, 720)
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
            }
        }

        view.holder.addCallback(callback)

        // Kept so destroy can unregister it from the holder.
        this.streamingSurfaceHolderCallback = callback
    }

    private fun startRTMPStreaming(url: String, videoQuality: VideoQuality?) {
        rtmpCamera?.let {
            // Audio bitrate is 128 * 1024 = 131072 at a 48000 Hz sample rate.
            val audioPrepared = it.prepareAudio(
                128 * 1024,
                48000,
                true,
            )
            // Video is only prepared once audio succeeded
            val videoPrepared = audioPrepared && it.prepareVideo(
                videoQuality.width,
                videoQuality.height,
                30,
                videoQuality.getBitrate(),
                CameraHelper.getCameraOrientation(context),
            )

            if (audioPrepared && videoPrepared) {
                try {
                    it.startStream(url)
                } catch (error: CameraOpenException) {

                    // If the camera fails to open while starting, whatever is running is stopped
                    // and the preview restarted at 1280x720 before the error is reported, so the
                    // user keeps a preview.
                    if (it.isStreaming) {
                        it.stopStream()
                    }
                    if (it.isOnPreview) {
                        it.stopPreview()
                    }
                    it.startPreview(1280, 720)

                    this.onStreamingError?.invoke(RTMPStreamingError.InvalidCameraResolution)
                }
            } else {
                // Reached when either preparation fails; nothing is started in that case.
                this.onStreamingError?.invoke(
                    RTMPStreamingError.FailedPreparingAudioOrVideo
                )
            }
        }
    }

    companion object {
        private const val TAG = "StreamingWrapper"
    }
}
