package video.joinbits.ui.profile.signup

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import video.joinbits.core.analytic.FirstTimeEventHandler
import video.joinbits.core.network.ServerAddress
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.core.network.graphql.ApolloProvider
import video.joinbits.core.network.okhttp.AcceptLanguageInterceptor
import video.joinbits.core.network.okhttp.HttpLoggingInterceptorLogger
import video.joinbits.core.network.okhttp.TokenAuthenticator
import video.joinbits.core.network.okhttp.UserAgentInterceptor
import video.joinbits.core.network.push.PushNotificationsHelper
import video.joinbits.core.ui.ResourcesProvider
import video.joinbits.data.InMemoryUserDataSource
import video.joinbits.data.SharedPrefStore
import video.joinbits.data.local.user.ShippingAddressLocalDataSource
import video.joinbits.data.repository.category.CategoryRepository
import video.joinbits.data.repository.session.SessionManager
import video.joinbits.data.repository.show.PipRepositoryImpl
import video.joinbits.data.repository.user.ShippingAddressRepository
import video.joinbits.data.repository.user.UserRepositoryImpl
import video.joinbits.domain.model.ButtonState
import video.joinbits.domain.model.user.signup.SignUpStep
import video.joinbits.domain.model.user.signup.UsernameState
import video.joinbits.injection.ApiModule
import video.joinbits.injection.NetworkModule
import video.joinbits.stub.backend.StubBackend

/** Sign-up by email through SignUpViewModel, on the app's own repositories, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignUpViewModelTest {
    private val backend = StubBackend().start().also { System.setProperty(ServerAddress.PROPERTY, it.address) }
    private val resources = ResourcesProvider(RuntimeEnvironment.getApplication())
    private val prefs = SharedPrefStore(resources)
    private val logging = NetworkModule.provideOkHttpLoggingInterceptor(HttpLoggingInterceptorLogger())
    private val plain = NetworkModule.provideOkHttpClient(logging, AcceptLanguageInterceptor(), UserAgentInterceptor())
    private val loginWebService = ApiModule.provideLogWebService(NetworkModule.provideRetrofit(plain))
    private val sessionManager = SessionManager(resources)
    private val authenticated = NetworkModule.provideAuthenticatedOkHttpClient(
        TokenAuthenticator(loginWebService, prefs, sessionManager), prefs, logging, AcceptLanguageInterceptor(), UserAgentInterceptor()
    )
    private val apollo = ApolloProvider(authenticated, plain, prefs)
    private val inMemory = InMemoryUserDataSource()
    private val users = UserRepositoryImpl(
        apollo, AdjustHelper(FirstTimeEventHandler(prefs)),
        ApiModule.provideUserWebService(NetworkModule.provideAuthenticatedRetrofit(authenticated)), loginWebService,
        prefs, PushNotificationsHelper(), inMemory, sessionManager,
        ShippingAddressRepository(apollo, ShippingAddressLocalDataSource()) { error("no places here") }, PipRepositoryImpl(inMemory),
    )
    private val viewModel = SignUpViewModel(SavedStateHandle(), users, AdjustHelper(FirstTimeEventHandler(prefs)), CategoryRepository(apollo))

    // nextScreen has no replay: its steps and the error messages are collected from the start.
    private val steps = mutableListOf<SignUpStep>()
    private val errors = mutableListOf<String>()
    private val collectors = CoroutineScope(Dispatchers.Main.immediate).apply {
        launch { viewModel.nextScreen.collect { steps += it } }
        launch { viewModel.errorMessage.collect { errors += it } }
    }

    @After
    fun stop() {
        collectors.cancel()
        apollo.dispose()
        backend.shutdown()
        System.clearProperty(ServerAddress.PROPERTY)
    }

    /** Runs the main looper, where the view model's coroutines resume, until [done] holds. */
    private fun await(done: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("nothing came within 10 s")
    }

    private fun awaitStep(step: SignUpStep) = await { steps.lastOrNull() == step }

    @Test
    fun signUpByEmailThroughEveryStepEndsSignedIn() {
        viewModel.onEmailAdded("dora@example.test")
        awaitStep(SignUpStep.PASSWORD)
        viewModel.onPasswordAdded("Secret-pass1")
        awaitStep(SignUpStep.USERNAME)
        viewModel.verifyUsername("dora")
        await { viewModel.usernameStatus.value == UsernameState.VALID }
        viewModel.onUsernameAdded("dora")
        awaitStep(SignUpStep.REFERRAL)
        viewModel.onReferralAdded("")
        awaitStep(SignUpStep.PREFERENCE)
        assertTrue(users.isUserAuthenticated())
        assertEquals("dora", users.getLocalUser().username)

        await { viewModel.parentCategories.value.isNotEmpty() }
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
        assertTrue(steps.isEmpty())
        assertEquals(ButtonState.ENABLED, viewModel.buttonsState.value)
    }

    @Test
    fun passwordNeedsLowerUpperDigitSpecialAndEightCharacters() {
        assertTrue(Requirements().apply { check("Secret-pass1") }.isPasswordValid())
        listOf("secret-pass1", "SECRET-PASS1", "Secret-pass", "Secretpass1", "Sec-p1").forEach {
            assertFalse(it, Requirements().apply { check(it) }.isPasswordValid())
        }
    }
}
