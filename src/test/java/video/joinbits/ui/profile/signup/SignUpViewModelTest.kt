/*
 * Walks SignUpViewModel through the email sign-up steps, a taken username, a reused email and the
 * password rules. Steps and error messages are gathered into lists by coroutines started when the
 * test is built, so emissions from the first call are caught. awaitStep waits until the last
 * recorded step matches. Each on* call is made only after the step it belongs to has appeared.
 */
package video.joinbits.ui.profile.signup

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import video.joinbits.AppBackend
import video.joinbits.domain.model.ButtonState
import video.joinbits.domain.model.user.signup.SignUpStep
import video.joinbits.domain.model.user.signup.UsernameState

/** Sign-up by email through SignUpViewModel, on the app's own repositories, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignUpViewModelTest {
    private val app = AppBackend(identifier = null)
    private val users = app.users
    private val viewModel = SignUpViewModel(SavedStateHandle(), users, app.adjust, app.categories)

    // nextScreen has no replay: its steps and the error messages are collected from the start.
    private val steps = mutableListOf<SignUpStep>()
    private val errors = mutableListOf<String>()
    /**
     * Main.immediate runs each launch at once up to its first suspension, so both collectors are
     * subscribed before a test calls the view model.
     */
    private val collectors = CoroutineScope(Dispatchers.Main.immediate).apply {
        launch { viewModel.nextScreen.collect { steps += it } }
        launch { viewModel.errorMessage.collect { errors += it } }
    }

    @After
    fun stop() {
        // The collectors are cancelled before the backend stops, so no collection outlives the
        // test.
        collectors.cancel()
        app.stop()
    }

    /**
     * Turns a Boolean check into the null or non-null value that app.await waits on.
     */
    private fun await(done: () -> Boolean) = app.await { done().takeIf { it } }

    private fun awaitStep(step: SignUpStep) = await { steps.lastOrNull() == step }

    @Test
    fun signUpByEmailThroughEveryStepEndsSignedIn() {
        viewModel.onEmailAdded("dora@example.test")
        awaitStep(SignUpStep.PASSWORD)
        viewModel.onPasswordAdded("Secret-pass1")
        awaitStep(SignUpStep.USERNAME)
        viewModel.verifyUsername("dora")
        // The username check runs asynchronously; the test waits for VALID before it submits the
        // name.
        await { viewModel.usernameStatus.value == UsernameState.VALID }
        viewModel.onUsernameAdded("dora")
        awaitStep(SignUpStep.REFERRAL)
        // An empty referral still moves on, here to PREFERENCE.
        viewModel.onReferralAdded("")
        awaitStep(SignUpStep.PREFERENCE)
        // By the PREFERENCE step the account exists and its user is signed in locally.
        assertTrue(users.isUserAuthenticated())
        assertEquals("dora", users.getLocalUser().username)

        await { viewModel.parentCategories.value.isNotEmpty() }
        // One parent category is selected so that the CATEGORIES step has categories to list.
        viewModel.onParentCategoryClicked(viewModel.parentCategories.value.first().id)
        viewModel.onParentCategoriesValidated()
        awaitStep(SignUpStep.CATEGORIES)
        assertTrue(viewModel.categories.value.isNotEmpty())
        viewModel.finishRegistration()
        awaitStep(SignUpStep.END)
        assertTrue(errors.isEmpty())
    }

    @Test
    fun aTakenUsernameIsRefusedWithFreeSuggestions() {
        viewModel.onEmailAdded("erin@example.test")
        awaitStep(SignUpStep.PASSWORD)
        // The check is called while the flow is still at PASSWORD, so it runs without the username
        // step on screen.
        viewModel.verifyUsername("alice")
        await { viewModel.usernameStatus.value is UsernameState.UNAVAILABLE }
        val refused = viewModel.usernameStatus.value as UsernameState.UNAVAILABLE
        assertTrue(refused.suggestions.isNotEmpty())
        assertFalse("alice" in refused.suggestions)
    }

    @Test
    fun anEmailAlreadyUsedShowsTheServersErrorAndStaysOnTheStep() {
        viewModel.onEmailAdded("alice@example.test")
        await { errors.isNotEmpty() }
        // A refused email emits no step, and the buttons return to ENABLED so the user can retry.
        assertTrue(steps.isEmpty())
        assertEquals(ButtonState.ENABLED, viewModel.buttonsState.value)
    }

    @Test
    fun passwordNeedsLowerUpperDigitSpecialAndEightCharacters() {
        // Each failing sample breaks one rule: no uppercase, no lowercase, no digit, no special
        // character, and "Sec-p1" with only six characters.
        assertTrue(Requirements().apply { check("Secret-pass1") }.isPasswordValid())
        listOf("secret-pass1", "SECRET-PASS1", "Secret-pass", "Secretpass1", "Sec-p1").forEach {
            assertFalse(it, Requirements().apply { check(it) }.isPasswordValid())
        }
    }
}
