/*
 * Drives the seller's streaming view model against the app's backend and plays the screen's part.
 * A coroutine on the model's own scope records every UI action and answers the session and
 * start/stop actions with a StreamingWrapper, whose start and error callbacks go back to the
 * model. Helpers load a show, grant permissions and go live by calling the model in the order the
 * screen would. They then poll the model's state or the recorded actions until the expected change
 * has arrived, because the model's work and the backend's subscriptions complete asynchronously.
 */
package video.joinbits.ui.streaming

import android.os.Looper
import android.widget.FrameLayout
import androidx.lifecycle.viewModelScope
import com.pedro.rtplibrary.view.OpenGlView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import video.joinbits.AppBackend
import video.joinbits.data.repository.show.AuctionRepository
import video.joinbits.domain.model.show.ChatItem
import video.joinbits.domain.repository.show.GiveawayRepository
import video.joinbits.domain.usecase.comment.GetNewCommentUseCase
import video.joinbits.ui.streaming.permissions.Permission
import video.joinbits.ui.streaming.wrapper.StreamingMode
import video.joinbits.ui.streaming.wrapper.StreamingWrapper
import video.joinbits.ui.video.quality.VideoQuality

/**
 * The seller's streaming screen model on the app's own repositories against the backend stand-in, signed in
 * as the seller bob_shop; the test plays the screen's part with the streaming wrapper (RTMP and IVS stand-ins).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StreamingViewModelTest {
    private val app = AppBackend("bob_shop", "password2")
    private val backend = app.backend
    /**
     * The model gets the app's own repositories and use cases, so its queries and subscriptions
     * reach the same backend that the tests change directly through backend.store.
     */
    private val viewModel = StreamingViewModel(
        app.users, app.shows, AuctionRepository(app.apollo), GiveawayRepository(app.apollo),
        GetNewCommentUseCase(app.chat, app.users), app.chat, app.adjust,
    )
    /**
     * Every UI action the model emits, in order, kept for the whole test. Helpers search the whole
     * list, and assertions on actions.last() rely on nothing being emitted after the step they
     * check.
     */
    private val actions = mutableListOf<UIAction>()
    private val wrapper = StreamingWrapper(app.app)

    init {
        // The screen's part: it opens the session that the model asks for and starts or stops the stream.
        viewModel.viewModelScope.launch {
            // Started at construction, before any test calls the model, so the actions emitted by
            // the first getShow are recorded too.
            viewModel.uiActions.collect { action ->
                actions += action
                // Only the four streaming actions are acted on. RequestPermissions, Close and the
                // winner displays are only recorded. The wrapper reports back through the model's
                // onStreamingStarted and onStreamingError.
                when (action) {
                    is UIAction.InitRTMPStreaming -> wrapper.initSession(
                        StreamingMode.RTMP(OpenGlView(app.app), action.rtmpUrl), viewModel::onStreamingStarted, viewModel::onStreamingError,
                    )
                    is UIAction.InitWebRTCStreaming -> wrapper.initSession(
                        StreamingMode.WebRTC(FrameLayout(app.app), action.webRTCData.token), viewModel::onStreamingStarted, viewModel::onStreamingError,
                    )
                    is UIAction.StartStreaming -> wrapper.startStreaming(action.videoQuality)
                    is UIAction.StopStreaming -> wrapper.stopStreaming()
                    else -> {}
                }
            }
        }
    }

    @After
    fun stop() = app.stop()

    /**
     * A getter, so each read gives the model's current state rather than a snapshot taken earlier
     * in the test.
     */
    private val state get() = viewModel.uiState.value

    /**
     * Adapts a boolean check to app.await, which takes a lambda that gives a value or null: it
     * gives Unit once done() is true and null until then.
     */
    private fun until(done: () -> Boolean) = app.await { Unit.takeIf { done() } }

    /** The backend stand-in pushes the change again until the screen has it: its subscription may still be starting. */
    private fun pushUntil(push: () -> Unit, done: () -> Boolean) = until { done() || push().let { false } }

    /** Opens Show|1 (not yet on air, so that it can go live) and grants the camera and microphone. */
    private fun openAndGrant(webRtc: Boolean = false) {
        backend.store.need("Show|1")["isBroadcasting"] = false
        // A streamInfo typed StreamInfoIVSWebRTC is what leads to InitWebRTCStreaming in the
        // tests; without it the same show opens with InitRTMPStreaming.
        if (webRtc) backend.store.need("Show|1")["streamInfo"] = mutableMapOf("__typename" to "StreamInfoIVSWebRTC", "ok" to true)
        viewModel.showId = "Show|1"
        viewModel.getShow()
        // Permissions are granted only after the model has asked for them, as the screen would.
        until { UIAction.RequestPermissions in actions }
        viewModel.onPermissionsGranted()
        // Either session action ends the wait, so callers check which one arrived with
        // actions.last().
        until { actions.any { it is UIAction.InitRTMPStreaming || it is UIAction.InitWebRTCStreaming } }
    }

    private fun goLive(quality: VideoQuality = VideoQuality.P_720) {
        // The quality is set before the start request so that StartStreaming carries it. The first
        // test passes P_540 to show that it is not a default.
        viewModel.videoQualityUpdated(quality)
        viewModel.requestedStreamingStart()
        until { state.streamingState == StreamingState.CONNECTED }
    }

    @Test
    fun sellerGoesLiveOverRtmpAndTheQualityStaysLocked() {
        openAndGrant()
        // RTMP is the mode when the show has no WebRTC streamInfo. The URL ends with the signed-in
        // seller's username.
        assertEquals(UIAction.InitRTMPStreaming("rtmp://ingest.stub.test/live/bob_shop"), actions.last())
        // An open session alone does not count as streaming.
        assertEquals(StreamingState.IDLE, state.streamingState)

        goLive(VideoQuality.P_540)
        assertEquals(UIAction.StartStreaming(VideoQuality.P_540), actions.last())
        assertTrue(state.showComments && state.showStreamingControls && state.showAuctionCard && state.showGiveawayCard)

        // Once connected, asking for another quality only turns the state to
        // VIDEO_QUALITY_SWITCH_IMPOSSIBLE.
        viewModel.videoQualityUpdated(VideoQuality.P_720)
        assertEquals(StreamingState.VIDEO_QUALITY_SWITCH_IMPOSSIBLE, state.streamingState)
    }

    @Test
    fun sellerGoesLiveOverWebRtcWithTheStageTokenOfTheShow() {
        openAndGrant(webRtc = true)
        // The backend builds this token from the show id and the requesting user's id, so it also
        // proves that the request was made as the signed-in seller.
        assertEquals("stage-Show|1-User|2", (actions.last() as UIAction.InitWebRTCStreaming).webRTCData.token)

        goLive()
        // Checked on the wrapper: going live in WebRTC mode must leave it set to publish.
        assertTrue(wrapper.shouldPublish)
    }

    @Test
    fun aStageTokenRequestCutOffStillOpensTheWebRtcShow() {
        // The usual dispatcher is kept so that every other request still gets its normal answer.
        val stub = backend.server.dispatcher
        backend.server.dispatcher = object : Dispatcher() {
            // request.body is an okio buffer that readUtf8 consumes. clone reads a copy, so the
            // wrapped dispatcher still sees the full body. DISCONNECT_AFTER_REQUEST closes the
            // connection without any response.
            override fun dispatch(request: RecordedRequest): MockResponse =
                if ("GenerateWebRTCToken" in request.body.clone().readUtf8()) MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST) else stub.dispatch(request)
        }
        openAndGrant(webRtc = true)
        // With the token request failed, the session is still opened, with an empty token.
        assertEquals("", (actions.last() as UIAction.InitWebRTCStreaming).webRTCData.token)
    }

    @Test
    fun refusedPermissionsAreKeptForTheEmptyStateAndAGrantOpensOneSession() {
        viewModel.showId = "Show|1"
        viewModel.getShow()
        until { UIAction.RequestPermissions in actions }

        viewModel.onPermissionsRefused(listOf(Permission.CAMERA, Permission.MICROPHONE))
        // The refused permissions are kept in state as given, in the same order.
        assertEquals(listOf(Permission.CAMERA, Permission.MICROPHONE), state.missingPermissions)

        // Permissions are asked again on each load of the show: only the first grant opens the session.
        repeat(2) { viewModel.onPermissionsGranted() }
        until { actions.any { it is UIAction.InitRTMPStreaming } }
        // Drains the main looper so that any update from the second grant lands before the checks
        // below.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(state.missingPermissions.isEmpty())
        assertEquals(1, actions.count { it is UIAction.InitRTMPStreaming })
    }

    @Test
    fun aShowMoreThanTwentyMinutesAheadCannotGoLiveYet() {
        viewModel.showId = "Show|2"
        viewModel.getShow()
        // Waits for the show's name, which only appears once the show has loaded, before reading
        // its streaming state.
        until { state.name == "Sneaker drop" }
        assertEquals(StreamingState.STREAMING_WINDOW_NOT_OPEN_YET, state.streamingState)
    }

    @Test
    fun chatAuctionAndGiveawayFollowTheBackendWhileLive() {
        openAndGrant()
        goLive()

        // The comment is sent through the app's chat repository and reaches the model only over
        // the show's feed subscription.
        pushUntil({ runBlocking { app.chat.sendComment("Welcome!", "Show|1").first() } }) {
            (viewModel.newComment.value as? ChatItem.Comment)?.text == "Welcome!"
        }
        // Starts at 1500 and rises by one on each push, so no push repeats an earlier amount.
        var bid = 1500
        // Elvis binds tighter than >=, so a missing auction counts as 0 and polling goes on.
        pushUntil({ backend.store.placeBid("User|1", "ShowAuction|1", bid++) }) { state.auctionData?.amount ?: 0 >= 1500 }
        pushUntil({ backend.store.endAuction("ShowAuction|1") }) { actions.any { it is UIAction.DisplayAuctionWinner } }
        // The winner is the user who placed the bids as User|1; the auction card is hidden once
        // the winner is shown.
        assertEquals("alice", actions.filterIsInstance<UIAction.DisplayAuctionWinner>().first().auctionWinner.username)
        assertFalse(state.showAuctionCard)

        // The participant is written straight into the store, so the giveaway has this entrant
        // before it ends.
        backend.store.ids(backend.store.need("ShowGiveaway|1"), "participantsIds").add("User|3")
        pushUntil({ backend.store.endGiveaway("ShowGiveaway|1") }) { actions.any { it is UIAction.DisplayGiveawayWinner } }
        assertEquals("carol", actions.filterIsInstance<UIAction.DisplayGiveawayWinner>().first().giveawayWinner.username)
        assertFalse(state.showGiveawayCard)
    }

    @Test
    fun closingWhileLiveAsksFirstThenStopsTheStream() {
        openAndGrant()
        goLive()

        // While connected, a close request only asks for confirmation.
        viewModel.requestClose()
        assertTrue(state.showStopConfirmation)
        viewModel.stopStreamingCanceled()
        assertEquals(StreamingState.CONNECTED, state.streamingState)

        viewModel.requestClose()
        // Confirming emits StopStreaming and then Close, in that order, and resets the state to
        // IDLE with the live panels hidden.
        viewModel.stopStreamingConfirmed()
        until { UIAction.Close in actions }
        assertEquals(listOf(UIAction.StopStreaming, UIAction.Close), actions.takeLast(2))
        assertEquals(StreamingState.IDLE, state.streamingState)
        assertFalse(state.showStopConfirmation || state.showComments)

        viewModel.requestClose()
        // With the stream stopped, a further close request closes again without asking.
        until { actions.count { it == UIAction.Close } == 2 }
    }
}
