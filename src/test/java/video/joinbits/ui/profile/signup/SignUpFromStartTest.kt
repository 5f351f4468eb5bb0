package video.joinbits.ui.profile.signup

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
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

/** From the program's start, signed out: sign up by email, or by phone after the log-in screen's SSO miss, then the feed. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SignUpFromStartTest {
    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    /** Types into the one field of the step whose title shows, once the step before it has left. */
    private fun step(title: String, text: String) {
        start.node(title)
        start.type(start.await { start.fields().singleOrNull() }, text)
    }

    /** The preference step: the Collectibles card (the tap target above its name), then Next to its categories. */
    private fun preferCollectibles() {
        val name = start.node("Collectibles")
        val cards = name.parent!!.children
        start.click(cards[cards.indexOfFirst { it.id == name.id } - 1])
        start.click("Next")
        start.node("Trading cards")
    }

    @Test
    fun signsUpByEmailThroughEveryStepToTheFeed() {
        start.click("Continue")
        step("Email", "dave@example.test")
        start.click("Continue")
        step("Password", "Secret#123")
        start.click("Continue")

        // the username and the referral code are checked once typing pauses: Continue takes them only then
        step("Choose a username", "dave")
        start.click("Continue")
        step("Have a referral code?", "ALICE")
        start.node("Code applied")
        start.click("Continue")

        preferCollectibles()
        start.click("Follow")
        start.click("Continue")

        // the feed, with the stand-in's shows
        start.node("Rare cards night", exact = false)
        val user = start.backend!!.store.userBy("username", "dave")!!
        assertEquals(listOf("dave@example.test", "Secret#123", "ALICE"), listOf(user["email"], user["password"], user["referrerCode"]))
        assertEquals(listOf("Category|1"), user["followingIds"])
    }

    /** The log-in screen's Facebook button, answered with a token that no account here holds: the phone step. */
    private fun phoneStepAfterAFacebookAccountThatHasNoneHere() {
        start.click("Sign in")
        start.click("Continue with Facebook")
        // Facebook's log-in activity answers with a token that no account here holds
        val activity = shadowOf(start.activity)
        val facebook = activity.nextStartedActivityForResult.intent
        val request = facebook.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)
        val token = AccessToken("facebook-dave", FacebookSdk.getApplicationId(), "7", listOf("public_profile", "email"), null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        activity.receiveResult(facebook, Activity.RESULT_OK, Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token)))
        assertEquals("ACCOUNT_DOES_NOT_EXIST", start.await { ShadowToast.getTextOfLatestToast() })
    }

    @Test
    fun signsUpByPhoneAfterAFacebookAccountThatHasNoneHere() {
        phoneStepAfterAFacebookAccountThatHasNoneHere()
        // the phone step: a country from the prefix list, picked through the prefix field, and a number of that country
        start.click(start.node(" +", exact = false))
        start.click("Belgium")
        start.type(start.fields().last(), "0470 12 34 56")
        start.click("Send code")
        val code = start.await { start.backend!!.store.registrations.values.firstOrNull { it["phoneNumber"] == "+32470123456" }?.get("code") as String? }

        start.node("Verification code")
        // typed a digit at a time, dots standing for the digits still to come
        val wrong = if (code == "1234") "4321" else "1234"
        for (n in 1..4) start.type(start.await { start.fields().singleOrNull() }, wrong.take(n))
        start.click("Continue")
        // refused: the app shows the stand-in's answer, and Continue takes the right code
        start.await { ShadowToast.getTextOfLatestToast()?.takeIf { "INVALID_VERIFICATION_CODE" in it } }
        start.type(start.fields().single(), code)
        start.click("Continue")

        // the rest in one form: username, email, password (and a referral code, left empty)
        val (username, email, password) = start.await { start.fields().takeIf { it.size == 4 } }
        start.type(username, "erin")
        start.type(email, "erin@example.test")
        start.type(password, "Secret#123")
        start.click("Continue")

        preferCollectibles()
        start.click("Continue")

        // the feed; the stand-in holds the account under that phone number
        start.node("Rare cards night", exact = false)
        val user = start.backend!!.store.userBy("phoneNumber", "+32470123456")!!
        assertEquals(listOf("erin", "erin@example.test", "Secret#123"), listOf(user["username"], user["email"], user["password"]))
    }

    @Test
    fun aNumberTypedWithItsOwnCountryCodeUnderACountryWithNoNumberingPlanReachesTheVerificationStep() {
        phoneStepAfterAFacebookAccountThatHasNoneHere()
        // Antarctica, far down the list of all countries, has no numbering plan in the phone number library: a finger
        // pushes the list up, a little at a time, until it shows
        start.click(start.node(" +", exact = false))
        val list = start.await { start.nodes().lastOrNull { SemanticsActions.ScrollBy in it.config } }
        val window = start.views().filterIsInstance<ViewRootForTest>().last().view
        start.click(start.await {
            start.nodes().firstOrNull { "Antarctica" in start.texts(it) } ?: null.also { start.drag(window, list.boundsInRoot.center, Offset(0f, -10f), 10, frameMillis = 100) }
        })
        start.type(start.fields().last(), "+32 470 12 34 56")
        start.click("Send code")
        // the number is shown as sent, since the library can't format it under Antarctica
        start.node("Verification code")
        start.node("470123456", exact = false)
    }
}
