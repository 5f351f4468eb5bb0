package video.joinbits.ui.product

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.util.Currency
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import video.joinbits.AppStart
import video.joinbits.core.utils.CurrencyUtils

/**
 * From the program's start, signed in as carol, who has neither card nor address: both added through the sheets that the
 * checkout opens, in the show's instant-buy summary and in the shop's checkout, then the order placed.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "fr-rFR") // a device in France: the address search looks there
class CheckoutFromStartTest {
    private val start = AppStart("carol", "password3")
    private val store = start.backend!!.store

    @After
    fun tearDown() = start.stop()

    /** The terms accepted, as a new user does first, then the show's product found by search: its detail. */
    private fun openCardSleeves() {
        start.click("Continue")
        start.openFromSearch("sleeves", "Card sleeves")
    }

    /** The text field that [label] names. */
    private fun field(label: String) = generateSequence(start.node(label)) { it.parent }.first { SemanticsActions.SetText in it.config }

    /** Waits until the checkout shows [what] where it asked to [add] it. */
    private fun shown(add: String, what: String) = start.await { start.texts().takeIf { add !in it && it.any { text -> what in text } } }

    /** A card through the checkout's payment sheet, then an address through its address sheet: each shows in the checkout once its sheet closes. */
    private fun addCardAndAddress() {
        start.click("Add payment method")
        start.click("Card")
        val (number, expiration, verification) = start.await { start.fields().takeIf { it.size == 3 } }
        number.config[SemanticsActions.RequestFocus].action!!.invoke()
        start.type(start.await { start.fields().first().takeIf { it.config.getOrNull(SemanticsProperties.Focused) == true } }, "4000056655665556")
        start.type(expiration, "1230")
        start.type(verification, "123")
        // the sheet closes on the server's payment-method-changed event, which its subscription must hear
        start.await { store.listened("paymentMethodChanged:User|3").takeIf { it } }
        start.click("Save")
        shown("Add payment method", "5556")

        start.click("Add shipping address")
        start.type(field("Search an address"), "rivoli")
        start.click("10 Rue de Rivoli, 75001 Paris, France")
        start.node("75001")
        // carol's profile has no last name to fill the form with
        start.type(field("Last name"), "Lambert")
        start.type(field("Phone number"), "+33600000009")
        start.click("Done")
        shown("Add shipping address", "10 Rue de Rivoli")
    }

    @Test
    fun addsACardAndAnAddressFromTheShowsInstantBuySummary() {
        openCardSleeves()
        start.click(start.last(CurrencyUtils.formatPrice(800, Currency.getInstance("EUR"))))
        addCardAndAddress()
        start.confirmOrder("Product|3")
    }

    @Test
    fun addsACardAndAnAddressFromTheShopCheckout() {
        openCardSleeves()
        start.click("See seller")
        start.click("Shop")
        start.click("Sneakers")
        start.click("Shoe laces")
        start.click("Checkout " + CurrencyUtils.formatPrice(500, Currency.getInstance("EUR")))
        addCardAndAddress()
        start.confirmOrder("Product|5")
    }
}
