/*
 * Tests PaymentMethodViewModel against an AppBackend signed in as User|1. It covers adding a card,
 * deleting it, and a card number that the check refuses. The model's one-off nextScreen and
 * errorMessage flows are gathered into lists by collected from the moment it is called, so steps
 * records every step sent after the model is built. card() waits until the data lists exactly one
 * method and that method is a card.
 */
package video.joinbits.ui.home.settings

import androidx.lifecycle.SavedStateHandle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import video.joinbits.AppBackend
import video.joinbits.domain.model.ButtonState
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.payment.PaymentMethod
import video.joinbits.domain.model.payment.PaymentStep
import video.joinbits.ui.home.settings.payment.PaymentMethodViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // built on its own, not through App's component
class PaymentMethodViewModelTest {
    private val app = AppBackend()
    private val model = PaymentMethodViewModel(SavedStateHandle(), app.paymentMethods, app.users, app.adjust)
    /**
     * Collecting starts right after the model is built, so no step sent during a test is missed.
     */
    private val steps = model.nextScreen.collected()

    @After
    fun stop() = app.stop()

    private fun card() = app.await { (model.data.value as? UIState.Success<List<PaymentMethod>>)?.data?.singleOrNull() as? PaymentMethod.Card }

    @Test
    fun aCardIsAddedThenDeleted() {
        // the server's payment-method-changed event completes the add: the model's subscription listens before the add
        app.await { app.backend.store.listened("paymentMethodChanged:User|1").takeIf { it } }
        model.addPaymentMethodCard("4000056655665556", "1230", "123")

        // The new card replaces the old one: the single method listed ends in the number's last
        // four digits, 5556.
        app.await { card().takeIf { it.lastNumbers == "5556" } }
        app.await { steps.lastOrNull()?.takeIf { it == PaymentStep.LIST_ALL } }

        model.deletePaymentMethod(card())
        app.await { steps.lastOrNull()?.takeIf { it == PaymentStep.ADD_SELECT_TYPE } }
        // Deleting the card leaves User|1 with no card id, and the model returns to choosing a
        // payment type.
        assertEquals(null, app.backend.store.node("User|1")?.get("paymentMethodCardId"))
        assertEquals(ButtonState.ENABLED, model.buttonsState.value)
    }

    @Test
    fun aNumberTheCardCheckRefusesShowsItsErrorAndKeepsTheCard() {
        val messages = model.errorMessage.collected()

        model.addPaymentMethodCard("4242", "1230", "123")

        // The short number 4242 is refused with the code INVALID_CARD.
        assertEquals("INVALID_CARD", app.await { messages.firstOrNull() })
        assertEquals(ButtonState.ENABLED, model.buttonsState.value)
        // The refused add leaves the existing card, PaymentMethod|1, in place.
        assertEquals("PaymentMethod|1", app.backend.store.node("User|1")?.get("paymentMethodCardId"))
    }
}
