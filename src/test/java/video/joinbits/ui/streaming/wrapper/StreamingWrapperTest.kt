/*
 * Exercises StreamingWrapper on its own, with a back and a front camera registered before each
 * test and the IVS stage's native calls answered by ShadowStage. Each test opens a session with
 * callbacks that record the camera facing on start or the errors. It then calls start, stop,
 * pause, resume or a camera switch, and idles the main looper so that queued work runs before the
 * checks.
 */
package video.joinbits.ui.streaming.wrapper

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import com.amazonaws.ivs.broadcast.Device
import com.amazonaws.ivs.broadcast.ImageLocalStageStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraCharacteristics
import com.pedro.rtplibrary.view.OpenGlView
import video.joinbits.ui.streaming.error.RTMPStreamingError
import video.joinbits.ui.streaming.error.StreamingError
import video.joinbits.ui.streaming.error.WebRTCStreamingError
import video.joinbits.ui.video.camera.CameraFacing
import video.joinbits.ui.video.quality.VideoQuality

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StreamingWrapperTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun cameras() {
        val cameraManager = context.getSystemService(CameraManager::class.java)
        // Id 0 faces back and id 1 faces front, so the wrapper has both facings to open and switch
        // between.
        listOf("0" to CameraCharacteristics.LENS_FACING_BACK, "1" to CameraCharacteristics.LENS_FACING_FRONT).forEach { (id, facing) ->
            val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
            shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing)
            shadowOf(cameraManager).addCamera(id, characteristics)
        }
    }

    @Test
    fun webRtcStreamGoesLiveAndKeepsItsQualityWhenTheCameraSwitches() {
        val started = mutableListOf<CameraFacing>()
        val wrapper = StreamingWrapper(context)
        val publisher = FrameLayout(context)
        wrapper.initSession(StreamingMode.WebRTC(publisher, "stage-token"), onStart = { started += it })
        // Runs the work queued on the main looper, so the stage has joined before streaming
        // starts.
        shadowOf(Looper.getMainLooper()).idle()

        wrapper.startStreaming(VideoQuality.P_540)
        shadowOf(Looper.getMainLooper()).idle()
        // Going live reports the rear camera, the one that the session opens with.
        assertEquals(listOf(CameraFacing.REAR), started)

        wrapper.switchCamera()
        shadowOf(Looper.getMainLooper()).idle()

        // single() proves that the switch replaced the camera stream rather than adding a second
        // one.
        val video = wrapper.publishStreams.filterIsInstance<ImageLocalStageStream>().single()
        assertEquals(Device.Descriptor.Position.FRONT, video.device.descriptor.position)
        // P_540 gives a portrait 540 by 960 frame with a 900 000 maximum bitrate, kept through the
        // switch.
        assertEquals(540f, video.videoConfiguration.size.x)
        assertEquals(960f, video.videoConfiguration.size.y)
        assertEquals(900_000, video.videoConfiguration.maxBitrate)
        assertEquals(1, publisher.childCount)
    }

    @Test
    fun aPauseBeforeGoingLivePublishesNothingAndAStoppedStreamGoesLiveAgain() {
        val started = mutableListOf<CameraFacing>()
        val wrapper = StreamingWrapper(context)
        wrapper.initSession(StreamingMode.WebRTC(FrameLayout(context), "stage-token"), onStart = { started += it })
        wrapper.onPause()
        wrapper.onResume()
        shadowOf(Looper.getMainLooper()).idle()
        // Pause and resume before any start must not start publishing.
        assertEquals(emptyList<CameraFacing>(), started)

        wrapper.startStreaming(VideoQuality.P_720)
        shadowOf(Looper.getMainLooper()).idle()
        wrapper.stopStreaming()
        wrapper.onPause()
        wrapper.onResume()
        shadowOf(Looper.getMainLooper()).idle()
        // After a stop, pause and resume don't restart the stream: there is still only one start.
        assertEquals(1, started.size)

        wrapper.startStreaming(VideoQuality.P_720)
        shadowOf(Looper.getMainLooper()).idle()
        // An explicit start after the stop goes live again.
        assertEquals(2, started.size)
    }

    @Test
    fun aStageThatRefusesTheTokenIsReportedAsAnError() {
        val errors = mutableListOf<StreamingError>()
        val wrapper = StreamingWrapper(context)
        // ShadowStage answers an empty token with a DISCONNECTED state carrying an exception.
        wrapper.initSession(StreamingMode.WebRTC(FrameLayout(context), ""), onError = { errors += it })
        shadowOf(Looper.getMainLooper()).idle()

        // That refusal reaches onError exactly once, as a GenericError.
        assertTrue(errors.single() is WebRTCStreamingError.GenericError)
    }

    @Test
    fun aFailedCameraSwitchIsReportedAndTheRtmpStreamGoesLiveOnTheSameCamera() {
        val started = mutableListOf<CameraFacing>()
        val errors = mutableListOf<StreamingError>()
        val wrapper = StreamingWrapper(context)
        wrapper.initSession(StreamingMode.RTMP(OpenGlView(context), "rtmp://localhost/live/key"),
            onStart = { started += it }, onError = { errors += it })

        // the camera has not opened its preview yet
        wrapper.switchCamera()
        // No looper idling here: the switch fails on a preview that has not opened, and the start
        // still goes ahead.
        wrapper.startStreaming(VideoQuality.P_720)

        // The failed switch is reported once, and the stream goes live on the rear camera it
        // already had.
        assertEquals(listOf<StreamingError>(RTMPStreamingError.CameraSwitchFailed), errors)
        assertEquals(listOf(CameraFacing.REAR), started)
    }
}
