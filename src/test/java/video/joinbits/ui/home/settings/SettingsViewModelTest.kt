/*
 * Checks SettingsViewModel against an in-process AppBackend: the signed-in user's overview data,
 * log-out, and account deletion. The view model is assembled here from the backend's repositories
 * and use cases. Asynchronous results are read through app.await, and the backend is stopped after
 * every test.
 */
package video.joinbits.ui.home.settings

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import video.joinbits.AppBackend
import video.joinbits.data.repository.session.SessionState
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.payment.PaymentMethod
import video.joinbits.domain.model.settings.User
import video.joinbits.domain.usecase.show.GetCurrentShowUseCase
import video.joinbits.domain.usecase.user.GetSettingsDataUseCase
import video.joinbits.domain.usecase.user.shipping.GetShippingAddressesUseCase

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // built on its own, not through App's component
class SettingsViewModelTest {
    private val app = AppBackend()
    /**
     * GetSettingsDataUseCase joins the user, payment-method and address sources, so one fetch
     * yields all three.
     */
    private val model = SettingsViewModel(
        GetSettingsDataUseCase(app.users, app.paymentMethods, GetShippingAddressesUseCase(app.addresses)),
        app.addresses, app.users, app.sessionManager, GetCurrentShowUseCase(app.shows),
    )

    @After
    fun stop() = app.stop()

    @Test
    fun overviewShowsTheUsersNamePaymentAndAddress() {
        model.fetchSettingsData()
        // Yields null until data holds a Success, so the wait lasts through every other state.
        val user = app.await { (model.data.value as? UIState.Success<User>)?.data }

        assertEquals(listOf("alice", "Alice", "Martin", "ALICE"), listOf(user.username, user.firstName, user.lastName, user.referralCode))
        assertEquals("4242", (user.payment as PaymentMethod.Card).lastNumbers)
        assertEquals("Paris", user.address?.city)
    }

    @Test
    fun logOutEndsTheSessionTowardsTheLandingScreen() {
        model.logout(app.app)

        // This is read straight after the call without a wait, so log-out must change the session
        // state at once.
        assertEquals(SessionState.UNAUTHENTICATED, app.sessionManager.sessionState.value)
        assertTrue(app.sessionManager.redirectToLanding)
    }

    @Test
    fun deleteAccountRemovesItOnTheServerAndEndsTheSession() {
        model.deleteAccount()

        app.await { app.backend.store.node("User|1")?.get("deleted") }
        // Deletion ends the session asynchronously, so the state is awaited here, unlike in the
        // log-out test.
        app.await { app.sessionManager.sessionState.value.takeIf { it == SessionState.UNAUTHENTICATED } }
        assertTrue(app.sessionManager.redirectToLanding)
    }
}
