/*
 * From a signed-out start, drives the password reset through the UI. An unknown email is refused,
 * and the server's error code shows as a toast. Alice's address is then accepted, and the backend
 * stores a reset code on her user node.
 */
package video.joinbits.ui.profile.forgotpassword

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import video.joinbits.AppStart

/** From the program's start, signed out: the log-in screen's "Reset password", for an unknown account and then alice's. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ForgotPasswordFromStartTest {
    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun asksForAPasswordResetAfterTheServerRefusesAnUnknownAccount() {
        start.click("Sign in")
        start.click("Reset password")
        // The lookup waits until exactly one field shows, the reset screen's email input.
        start.type(start.await { start.fields().singleOrNull() }, "nobody@example.test")
        start.click("Next")
        assertEquals("ACCOUNT_DOES_NOT_EXIST", start.await { ShadowToast.getTextOfLatestToast() })

        // The screen stays after the refusal, so the same single field takes the second address.
        start.type(start.fields().single(), "alice@example.test")
        start.click("Next")
        start.node("Check your email to reset your password")
        // The store gains passwordResetCode only once the request for a known account went
        // through.
        assertNotNull(start.backend!!.store.userBy("username", "alice")!!["passwordResetCode"])
    }
}
