/*
 * Starts the whole app signed in, opens settings through the view with id settingsFragment and
 * taps the terms entry. It then waits for a single WebView and checks the address it loaded and
 * the title shown.
 */
package video.joinbits.ui.webview

import android.view.View
import android.webkit.WebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import video.joinbits.AppStart
import video.joinbits.R

/** From the program's start, signed in: settings' terms and conditions open in the app's web view (no custom tabs here). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class WebPageFromStartTest {
    private val start = AppStart("alice")

    @After
    fun tearDown() = start.stop()

    @Test
    fun opensTheTermsInTheWebView() {
        // Waits until the home content with this text appears, so the activity is ready before the
        // click.
        start.node("Rare cards night", exact = false)
        start.activity.findViewById<View>(R.id.settingsFragment)!!.performClick()
        start.click("Terms and conditions")

        // Polls until exactly one WebView is on screen; the paused looper lets the page open
        // asynchronously.
        val webView = start.await { start.views().filterIsInstance<WebView>().singleOrNull() }
        assertEquals("https://app.sharehost.example/terms", shadowOf(webView).lastLoadedUrl)
        assertTrue("Terms and conditions" in start.texts())
    }
}
