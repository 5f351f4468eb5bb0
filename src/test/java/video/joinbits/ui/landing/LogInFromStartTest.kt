package video.joinbits.ui.landing

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import video.joinbits.AppStart

/** From the program's start, signed out: the landing screen, then the log-in screen. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LogInFromStartTest {
    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun logsInWithIdentifierAndPasswordAfterTheServerRefusesAWrongOne() {
        start.click("Sign in")
        val (identifier, password) = start.await { start.fields().takeIf { it.size == 2 } }
        start.type(identifier, "alice")
        start.type(password, "wrong")
        start.click("Next")
        assertEquals("INVALID_CREDENTIALS", start.await { ShadowToast.getTextOfLatestToast() })

        start.type(start.fields()[1], "password1")
        start.click("Next")
        // the feed, with the stand-in's shows
        start.node("Rare cards night", exact = false)
    }
}
