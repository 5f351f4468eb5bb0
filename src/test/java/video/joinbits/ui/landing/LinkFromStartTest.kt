package video.joinbits.ui.landing

import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import video.joinbits.AppStart
import video.joinbits.R
import video.joinbits.ui.home.feed.FeedFragment
import video.joinbits.ui.product.ExtendedProductDetailFragment
import video.joinbits.ui.show.ShowFragment

/** From a cold start by a link tapped outside the app: the show or product that it names, closed onto the feed (signed in as alice) or the landing screen (signed out). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LinkFromStartTest {
    private lateinit var start: AppStart

    @After
    fun tearDown() = start.stop()

    /** The link's screen comes up, signed in as [user] or signed out; the back key on it leaves the screen under it, [under]. */
    private fun closesOnto(user: String?, path: String, screen: Class<out Fragment>, under: Class<out Fragment>) {
        start = AppStart(user, link = "https://app.sharehost.example/$path")
        val fragments = start.navHost.childFragmentManager
        val shown = start.await { fragments.fragments.lastOrNull { screen.isInstance(it) && it.isResumed } }
        // the back key, on the screen's own window (the show's is a dialog's)
        val window = (shown as? DialogFragment)?.requireDialog()?.window ?: start.activity.window
        window.decorView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        window.decorView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        start.await { fragments.fragments.singleOrNull { under.isInstance(it) && it.isResumed } }
    }

    private fun assertOnTheFeed() {
        start.node("Rare cards night", exact = false)
        assertEquals(View.VISIBLE, start.activity.findViewById<View>(R.id.bottomNavigation)!!.visibility)
    }

    @Test
    fun aShowLinkClosesOntoTheFeed() {
        closesOnto("alice", "shows/1", ShowFragment::class.java, FeedFragment::class.java)
        assertOnTheFeed()
    }

    @Test
    fun aProductLinkClosesOntoTheFeed() {
        closesOnto("alice", "products/3", ExtendedProductDetailFragment::class.java, FeedFragment::class.java)
        assertOnTheFeed()
    }

    @Test
    fun signedOutAShowLinkClosesOntoTheLandingScreen() {
        closesOnto(null, "shows/1", ShowFragment::class.java, LandingFragment::class.java)
        start.node("Sign in")
    }
}
