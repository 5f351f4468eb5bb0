package video.joinbits.ui.landing

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.autofill.AutofillTree
import androidx.compose.ui.platform.ViewRootForTest
import com.facebook.AccessToken
import com.facebook.FacebookActivity
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import video.joinbits.AppStart

/**
 * From the program's start, signed out: the landing screen, then the log-in screen. "Continue with Facebook" opens
 * Facebook's own activity (its sign-in service is not rebuilt), and Android delivers its answer back to the app: the
 * log-in result with the person's access token. An unknown account (ACCOUNT_DOES_NOT_EXIST) goes on to the phone
 * sign-up: SignUpFromStartTest.
 */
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

    @Test
    fun typingLeavesOneAutofillEntryAField() {
        start.click("Sign in")
        val (identifier, password) = start.await { start.fields().takeIf { it.size == 2 } }
        start.type(identifier, "alice")
        start.type(password, "password1")
        // the window's autofill tree, which the autofill service is shown, holds the two fields however often they recomposed
        val trees = start.views().filterIsInstance<ViewRootForTest>().map { it.view.javaClass.getMethod("getAutofillTree").invoke(it.view) as AutofillTree }
        assertEquals(2, trees.sumOf { it.children.size })
    }

    @Test
    fun aKnownAccountContinuesFromTheLandingScreenToTheFeed() {
        start.click("Continue with Facebook")
        val started = shadowOf(start.activity).nextStartedActivityForResult
        assertEquals(FacebookActivity::class.java.name, started.intent.component?.className)
        // Facebook's activity answers that carol logged in, with her access token
        val request = started.intent.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        val accessToken = AccessToken("facebook-token-carol", request.applicationId, "facebook-user", request.permissions, null, null, null, null, null, null)
        val result = Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, accessToken))
        shadowOf(start.activity).receiveResult(started.intent, Activity.RESULT_OK, result)
        // signed in as carol, who has yet to accept the updated terms: the feed asks for them first
        start.node("Terms and conditions")
        start.click("Continue")
        // the feed, with the stand-in's shows
        start.node("Rare cards night", exact = false)
    }
}
