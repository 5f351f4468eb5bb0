package video.joinbits.core.network.okhttp

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import video.joinbits.AppStart
import video.joinbits.R
import video.joinbits.core.ui.ResourcesProvider
import video.joinbits.data.SharedPrefStore

/**
 * From the program's start, signed in as alice, on the Settings tab: when the app comes back to the foreground the
 * overview fetches its settings and its payment method again, side by side, with a session that the stand-in no
 * longer takes as it is.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SessionRefreshFromStartTest {
    private val start = AppStart("alice")
    private val store get() = start.backend!!.store
    private val prefs = SharedPrefStore(ResourcesProvider(start.app))

    @Before
    fun openSettings() {
        start.await { start.views().firstOrNull { it.id == R.id.settingsFragment } }.performClick()
        start.node("Alice Martin")
    }

    @After
    fun tearDown() {
        repeat(20) { start.round() }
        start.stop()
    }

    private fun backInTheForeground() = start.controller.pause().stop().start().resume()

    @Test
    fun anExpiredAccessTokenIsRefreshedAndBothCallsGoOn() {
        // the session stored now expires on the stand-in after a second
        store.tokenSeconds = 1
        runBlocking { start.app.userRepository.login("alice", "password1").first() }
        store.tokenSeconds = 3600
        Thread.sleep(1500)
        store.need("User|1")["firstName"] = "Alicia"

        backInTheForeground()
        start.node("Alicia Martin")
        start.node("•••• 4242")
        assertEquals("User|1", store.viewerOf(prefs.getToken()))
    }

    @Test
    fun aRevokedSessionEndsOnTheLogInScreen() {
        // the stand-in holds neither of the app's tokens any more
        prefs.setToken("revoked")
        prefs.setRefreshToken("revoked")
        backInTheForeground()
        start.node("Email or username")
    }
}
