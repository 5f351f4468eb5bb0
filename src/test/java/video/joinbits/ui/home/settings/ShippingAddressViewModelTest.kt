/*
 * Drives ShippingAddressViewModel and PickupSelectionViewModel against AppBackend: an address
 * found by search is confirmed, saved and deleted, the name and city length caps are checked, and
 * a pickup point is set as the user's favourite. Field edits go through type, which advances the
 * main looper past the search's typing pause. The step and form flows are set up before any call,
 * so the tests can wait on their latest entries.
 */
package video.joinbits.ui.home.settings

import android.os.Looper
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import video.joinbits.AppBackend
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.settings.ShippingAddress
import video.joinbits.domain.model.shipment.AddressFieldType
import video.joinbits.domain.model.shipment.ShippingAddressStep
import video.joinbits.domain.model.shipment.PickupPointModel
import video.joinbits.ui.home.settings.shipping.ShippingAddressViewModel
import video.joinbits.ui.home.settings.shipping.pickup.PickupSelectionViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // built on its own, not through App's component
class ShippingAddressViewModelTest {
    private val app = AppBackend()
    private val model = ShippingAddressViewModel(app.addresses, app.users, app.adjust)
    /**
     * These are created with the test instance, before any view-model call, and the tests treat
     * the last entry as the current step or form.
     */
    private val steps = model.nextScreen.collected()
    private val form = model.addressInformationState.collected()

    @After
    fun stop() = app.stop()

    /**
     * The 600 ms idle is longer than the 500 ms pause, so a pending search has run before the test
     * moves on.
     */
    private fun type(field: AddressFieldType, value: String) {
        model.updateAddressField(field, value)
        // The address search waits for typing to pause (500 ms) before it asks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    private fun addresses() = app.await { (model.data.value as? UIState.Success<List<ShippingAddress>>)?.data }

    @Test
    fun anAddressFoundBySearchIsConfirmedAddedThenDeleted() {
        model.fetchShippingAddresses(initialCall = true)
        assertEquals(listOf("ShippingAddress|1"), addresses().map { it.id })

        type(AddressFieldType.COUNTRY_NAME, "France")
        type(AddressFieldType.COUNTRY_ISO, "FR")
        type(AddressFieldType.ADDRESS, "rivoli")
        // singleOrNull gives null while there are zero or several predictions, so the wait ends
        // only on exactly one.
        val found = app.await { model.predictionAddress.value.singleOrNull() }
        assertEquals("10 Rue de Rivoli, 75001 Paris, France", found.address)

        // Fetching the chosen place fills the form and moves the flow to VERIFY_INFORMATION.
        model.fetchSelectedPlacesInformation(found.id)
        app.await { steps.lastOrNull()?.takeIf { it == ShippingAddressStep.VERIFY_INFORMATION } }
        type(AddressFieldType.PHONE, "+33600000009")
        // Earlier form emissions lack either the place's city or the typed phone, so the wait is
        // for one that has both.
        val confirmed = app.await { form.lastOrNull()?.takeIf { it.city == "Paris" && it.phoneNumber.isNotEmpty() } }
        assertEquals(listOf("10 Rue de Rivoli", "75001", "FR", "France"), listOf(confirmed.addressLine1, confirmed.postalCode, confirmed.countryIso, confirmed.countryName))

        model.addAddress()
        app.await { steps.lastOrNull()?.takeIf { it == ShippingAddressStep.LIST_ALL } }
        // The new node is taken as the last ShippingAddress in the store, and its fields show what
        // addAddress sent.
        val added = app.backend.store.all("ShippingAddress").last()
        assertEquals(listOf("10 Rue de Rivoli", "Paris", "Country|1"), listOf(added["inputLine1"], added["inputCity"], added["resolvedCountryId"]))

        model.deleteAddress(added["id"] as String)
        // After the added address is deleted, the flow goes to ADD_SHIPPING_ADDRESS, and the
        // user's id list holds only the address it started with.
        app.await { steps.lastOrNull()?.takeIf { it == ShippingAddressStep.ADD_SHIPPING_ADDRESS } }
        assertEquals(listOf("ShippingAddress|1"), app.backend.store.ids(app.backend.store.node("User|1")!!, "shippingAdressesIds"))
    }

    @Test
    fun theFullNameIsCappedAtThirtyTwoAndLongFieldsAreFlagged() {
        type(AddressFieldType.FIRSTNAME, "Maximilienne-Alexandrine")
        type(AddressFieldType.LASTNAME, "de La Tour d'Auvergne")
        type(AddressFieldType.CITY, "Saint-Remy-en-Bouzemont-Saint-Genest")

        val name = app.await { form.lastOrNull()?.takeIf { it.lastName.isNotEmpty() && it.city.isNotEmpty() } }
        // Joined with a space, the typed names come to 24 + 1 + 21 = 46 characters; the form keeps
        // 32 and raises fullNameMaxLengthReached.
        assertEquals(32, "${name.firstName} ${name.lastName}".length)
        assertTrue(model.fullNameMaxLengthReached.value)
        // The 36-character city is cut to 25. CITY is the only field in the over-length list,
        // since the names are flagged separately.
        assertEquals(25, name.city.length)
        assertEquals(listOf(AddressFieldType.CITY), model.addressMaxLengthReachedModel.value.fieldsTypes)
    }

    @Test
    fun thePickupPointNearTheFirstAddressBecomesTheFavourite() {
        val pickup = PickupSelectionViewModel(app.users, app.addresses)
        pickup.fetchNearestPickupPoint()
        val point = app.await { (pickup.pickupListState.value as? UIState.Success<List<PickupPointModel>>)?.data?.singleOrNull() }
        var closed = false

        // The callback sets closed, and awaiting it makes sure the selection is done before the
        // user node is read.
        pickup.selectFavoritePickupPoint(point) { closed = true }

        app.await { closed.takeIf { it } }
        assertEquals("MondialRelayPickupPoint|1", app.backend.store.node("User|1")?.get("favouriteMondialRelayPickupPointId"))
    }
}
