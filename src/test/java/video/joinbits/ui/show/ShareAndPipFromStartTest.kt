package video.joinbits.ui.show

import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.google.android.exoplayer2.Player
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import video.joinbits.AppStart
import video.joinbits.R
import video.joinbits.core.player.SharedPlayerProvider
import video.joinbits.ui.NavigationActivity
import video.joinbits.ui.share.ShareData
import video.joinbits.ui.share.ShareScreenBottomDialogFragment
import kotlin.math.abs

/** From the program's start, signed in as alice: the live show shared, then dismissed into the in-app picture-in-picture and back. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ShareAndPipFromStartTest {
    // the live show lays out every frame: rounds that end once their 50 ms have passed
    private val start = AppStart("alice")

    @After
    fun tearDown() = start.stop()

    private fun fragments() = start.navHost.childFragmentManager.fragments

    /** The nodes of the top window (a sheet over the screen). */
    private fun topNodes(): List<SemanticsNode> = start.views().filterIsInstance<ViewRootForTest>().last().let { root ->
        generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten().toList()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun sharesTheLiveShow() {
        val show = start.openLiveShow()
        start.await { show.viewModel.showData.value }
        // the share button of the show's action row: the round button above its "Share" label
        val label = start.node("Share").boundsInRoot
        start.click(start.nodes().filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.bottom <= label.top }
            .minBy { abs(it.boundsInRoot.center.x - label.center.x) + label.top - it.boundsInRoot.bottom })

        // the sheet gets the show's share data, and its card and link show it
        val sheet = start.await { fragments().filterIsInstance<ShareScreenBottomDialogFragment>().firstOrNull()?.takeIf { it.isResumed } }
        val data = sheet.requireArguments().getParcelable<ShareData>(ShareScreenBottomDialogFragment.EXTRA_SHARE_DATA)!!
        assertEquals(listOf("Show|1", "Rare cards night", "User|2", "bob_shop", Color.parseColor("#FF6F00")),
            listOf(data.showId, data.showName, data.sellerId, data.sellerUsername, data.categoryParentPrimaryColor))
        start.await { topNodes().flatMap(start::texts).takeIf { "@Bob_shop" in it && "Rare cards night" in it } }
        assertTrue("https://app.sharehost.example/shows/1" in topNodes().flatMap(start::texts))
        // the sheet's share buttons are the profile's (ProfileFromStartTest)
    }

    @Test
    fun theLiveShowDismissedGoesOnInThePipAndComesBackWhenTapped() {
        val show = start.openLiveShow()
        val activity = start.activity as NavigationActivity
        val player = activity.pipWrapper.sharedPlayerProvider
        // the device's decoder shows the stream's first frame (the host has none)
        val listener = SharedPlayerProvider::class.java.getDeclaredField("playerListener").apply { isAccessible = true }
        start.await { listener.get(player) as Player.Listener? }.onRenderedFirstFrame()
        start.await { player.isShowPlaying.value.takeIf { it } }

        // back dismisses the show screen; the show goes on in the pip, over the feed
        show.requireDialog().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        show.requireDialog().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        val pip = activity.findViewById<View>(R.id.pipPlayer)!!
        start.await { fragments().none { it is ShowFragment }.takeIf { it && pip.visibility == View.VISIBLE } }
        assertEquals("Show|1", player.getCurrentShowId())

        // tapped, the pip brings the show screen back, the same show playing on
        pip.findViewById<View>(R.id.fullscreen_button)!!.performClick()
        val back = start.await { fragments().filterIsInstance<ShowFragment>().firstOrNull()?.takeIf { it.view?.isAttachedToWindow == true } }
        assertEquals("Show|1", start.await { back.viewModel.showData.value }.id)
        start.await { (pip.visibility == View.GONE).takeIf { it } }
        assertTrue(player.isShowPlaying.value)
    }
}
