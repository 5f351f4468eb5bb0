package video.joinbits.ui.streaming

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import com.amazonaws.ivs.broadcast.Device
import com.amazonaws.ivs.broadcast.ImageLocalStageStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowCameraCharacteristics
import video.joinbits.AppStart
import video.joinbits.R
import video.joinbits.ui.video.quality.VideoQuality

/**
 * From the program's start, signed in as the seller of the shows: the seller opens a show from the feed, chooses to
 * stream it and streams it through the RTMP and IVS stand-ins, while the backend stand-in pushes the chat, bids and
 * giveaway entries.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class StreamingFromStartTest {
    private val start = AppStart("bob_shop", "password2")
    private val store get() = start.backend!!.store
    private val host get() = start.navHost
    private val streaming get() = host.childFragmentManager.fragments.filterIsInstance<StreamingFragment>().single()

    @After
    fun tearDown() {
        // the streaming screen's subscriptions end with it, before the backend goes
        host.navController.popBackStack(R.id.feedFragment, false)
        start.round()
        start.stop()
    }

    private fun allowCameraAndMicrophone() =
        shadowOf(start.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    /** The feed's show, then the seller's choice in the show-type dialog. */
    private fun openRareCardsNightAsSeller() {
        // the feed takes longer than a wait on a busy machine
        start.click((1..3).firstNotNullOf { runCatching { start.node("Rare cards night", exact = false) }.getOrNull() })
        start.click("I am the seller")
    }

    /** Taps an action button: its label sits under the button that takes the tap. */
    private fun tapButtonAbove(label: String) {
        val text = start.node(label).boundsInWindow
        start.click(start.nodes().filter { SemanticsActions.OnClick in it.config }
            .filter { it.boundsInWindow.bottom <= text.top && it.boundsInWindow.left <= text.center.x && it.boundsInWindow.right >= text.center.x }
            .maxBy { it.boundsInWindow.bottom })
    }

    /** The back key, pressed on a window. */
    private fun back(window: View) {
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        start.round()
    }

    /** The seeded show is live already: it goes off the air, so that its seller can go live. */
    private fun goLive(quality: String) {
        store.need("Show|1")["isBroadcasting"] = false
        allowCameraAndMicrophone()
        openRareCardsNightAsSeller()
        // the show and the camera come first
        start.node("Rare cards night")
        start.await { streaming.streamingWrapper }
        start.round()
        start.click(quality)
        start.click("Go live")
        start.await { StreamingState.CONNECTED.takeIf { streaming.viewModel.uiState.value.streamingState == it } }
    }

    @Test
    fun sellerOpensTheirShowAndGetsTheStreamingScreen() {
        allowCameraAndMicrophone()
        openRareCardsNightAsSeller()

        start.node("Go live")
        // the seeded show is on the air already
        start.node("You are already live")
        assertEquals("Rare cards night", streaming.viewModel.uiState.value.name)
    }

    @Test
    fun refusedCameraAndMicrophoneShowTheWayToSettings() {
        openRareCardsNightAsSeller()

        val request = start.await { shadowOf(start.activity).lastRequestedPermission }
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        start.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))

        start.node("Permissions needed")
        start.click("Open settings")
        val settings = shadowOf(start.activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${start.app.packageName}", settings.data.toString())
    }

    @Test
    fun anInterruptedPermissionRequestStartsNoCamera() {
        openRareCardsNightAsSeller()

        val request = start.await { shadowOf(start.activity).lastRequestedPermission }
        start.activity.onRequestPermissionsResult(request.requestCode, emptyArray(), IntArray(0))
        start.round()

        assertEquals(null, streaming.streamingWrapper)
    }

    @Test
    fun picksAQualityAndGoesLiveOverRtmp() {
        goLive("Medium")

        // live: the chat button comes with the controls, the quality panel is gone
        start.node("Chat")
        assertTrue(start.nodes().none { start.texts(it).contains("Go live") })
        assertTrue(streaming.binding.rtmpVideoPublisher.isShown)
        assertEquals(VideoQuality.P_540, streaming.viewModel.uiState.value.selectedVideoQuality)
    }

    @Test
    fun seesTheChatAndTheAuctionAndGiveawayCardsChangeAsTheBackendPushesThem() {
        goLive("High")
        start.node("Holographic dragon card")
        start.node("0 participants")

        val comment = mutableMapOf<String, Any?>("id" to store.newId("ShowFeedItem"), "__typename" to "UserCommentFeedItem",
            "showId" to "Show|1", "authorId" to "User|1", "textContent" to "Is it graded?", "isAuthoredByShowSeller" to false)
        store.put(comment)
        store.publish("showFeedItemAdded:Show|1", mapOf("feedItem" to comment))
        start.await { start.texts().firstOrNull { it.contains("Is it graded?") } }

        store.placeBid("User|1", "ShowAuction|1", 1500)
        start.node("alice is the highest bidder")

        store.ids(store.need("ShowGiveaway|1"), "participantsIds").add("User|1")
        store.publish("showCurrentGiveawayUserParticipation:Show|1", mapOf("participantsCount" to 1))
        start.node("1 participant")
    }

    @Test
    fun goesLiveOverWebRtcAt540pAndSwitchingCameraKeepsTheQuality() {
        val cameraManager = start.app.getSystemService(CameraManager::class.java)
        listOf("0" to CameraCharacteristics.LENS_FACING_BACK, "1" to CameraCharacteristics.LENS_FACING_FRONT).forEach { (id, facing) ->
            val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
            shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing)
            shadowOf(cameraManager).addCamera(id, characteristics)
        }
        store.need("Show|1")["streamInfo"] = mutableMapOf("__typename" to "StreamInfoIVSWebRTC", "ok" to true)
        goLive("Medium")
        start.node("Chat")

        tapButtonAbove("Switch camera")
        val video = streaming.streamingWrapper!!.publishStreams.filterIsInstance<ImageLocalStageStream>().single()
        assertEquals(Device.Descriptor.Position.FRONT, video.device.descriptor.position)
        assertEquals(540f, video.videoConfiguration.size.x)
        assertEquals(960f, video.videoConfiguration.size.y)
        assertEquals(1, streaming.binding.rtcVideoPublisher.childCount)
    }

    @Test
    fun sharesTheShowAndStopsAfterTheConfirmation() {
        goLive("High")

        tapButtonAbove("Share")
        start.node("Share on")
        // back closes the sheet, then asks to stop
        back(start.roots().last())
        start.await { Unit.takeIf { start.texts().none { it == "Share on" } } }
        back(start.roots().single())
        start.node("Do you want to end the show?")
        start.click("End show")
        // back on the feed
        start.await { host.childFragmentManager.fragments.takeIf { fragments -> fragments.none { it is StreamingFragment } } }
        start.node("Sneaker drop", exact = false)
    }
}
