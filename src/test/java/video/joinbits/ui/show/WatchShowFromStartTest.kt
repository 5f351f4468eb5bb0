package video.joinbits.ui.show

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import video.joinbits.AppStart

/**
 * The live show's video: a server that takes the player's connection and sends nothing yet, as a stream that hasn't
 * started. (The seed's show has no stream address; the player fails on it at once and the show screen retries at
 * once, over and over, so the main looper is never idle.)
 */
private val silentVideoServer = java.net.ServerSocket(0, 50, java.net.InetAddress.getLoopbackAddress())

/** Taps the live show's card in the feed (the show-type choice goes straight to the viewer) and waits for the show screen. */
fun AppStart.openLiveShow(): ShowFragment {
    backend!!.store.need("Show|1")["broadcastUrl"] = "http://127.0.0.1:${silentVideoServer.localPort}/live/Show1.m3u8"
    click("Rare cards night", exact = false)
    return await { navHost.childFragmentManager.fragments.filterIsInstance<ShowFragment>().firstOrNull()?.takeIf { it.view?.isAttachedToWindow == true } }
}

/** From the program's start, signed in as alice: the live show opened from the feed, then watched. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class WatchShowFromStartTest {
    private val start = AppStart("alice")

    @After
    fun tearDown() = start.stop()

    @Test
    fun seesTheHeaderAndViewerCount() {
        val show = start.openLiveShow()
        start.node("bob_shop", exact = false)
        // alice's presence is the show's one viewer
        start.await { show.viewModel.viewersCount.value.takeIf { it == 1 } }
    }
}
