package video.joinbits.ui.home.settings

import android.content.ClipboardManager
import android.content.Context
import android.widget.Button
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import video.joinbits.AppStart
import video.joinbits.R

/** From the program's start, signed in as alice: the settings tab of the bottom navigation and the screens it opens. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SettingsFromStartTest {
    private val start = AppStart("alice")
    private val store get() = start.backend!!.store

    @After
    fun tearDown() {
        // Compose's main-thread dispatcher outlives a test: a frame that it still waits for when the test ends is never
        // served, and the next test's windows would get no frames at all; the screen is let settle first
        repeat(20) { start.round() }
        start.stop()
    }

    private fun openSettings() {
        start.await { start.views().firstOrNull { it.id == R.id.settingsFragment } }.performClick()
        start.node("Update profile")
    }

    /** Taps what shows [text] on the overview and waits until the overview has made way for the screen that it opens. */
    private fun open(text: String, exact: Boolean = true) {
        start.click(text, exact)
        start.await { start.texts().none { it == "Update profile" }.takeIf { it } }
    }

    private fun seen(text: String, exact: Boolean = true) =
        start.await { start.nodes().firstOrNull { node -> start.texts(node).any { if (exact) it == text else it.contains(text) } } }

    private fun subtree(node: SemanticsNode): Sequence<SemanticsNode> =
        generateSequence(listOf(node)) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()

    /** Taps the first icon button (something that clicks and shows no text) after [text] in reading order: a row's delete or copy button. */
    private fun clickIconAfter(text: String) {
        val label = seen(text)
        fun inOrder(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::inOrder)
        val all = start.views().filterIsInstance<ViewRootForTest>().flatMap { inOrder(it.semanticsOwner.unmergedRootSemanticsNode) }
        start.click(all.drop(all.indexOfFirst { it.id == label.id } + 1)
            .first { SemanticsActions.OnClick in it.config && subtree(it).all { node -> start.texts(node).isEmpty() } })
    }

    private fun enabled(text: String) = generateSequence(seen(text)) { it.parent }
        .first { SemanticsActions.OnClick in it.config }.config.getOrNull(SemanticsProperties.Disabled) == null

    @Test
    fun seesTheOverviewWithTheirData() {
        openSettings()
        start.node("Alice Martin")
        start.node("@alice")
        start.node("•••• 4242")
        start.node("1 rue de la Paix", exact = false)
        start.node("Referral program")
    }

    @Test
    fun logsOutToTheLandingScreen() {
        openSettings()
        start.click("Logout")
        start.node("Sign in")
    }

    @Test
    fun deletesTheAccountAfterTheConfirmation() {
        openSettings()
        start.click("Delete account")
        start.await { start.views().filterIsInstance<Button>().firstOrNull { it.text.toString() == "Delete" } }.performClick()
        start.node("Sign in")
        assertEquals(true, store.node("User|1")?.get("deleted"))
    }

    @Test
    fun changesNamesEmailAndBiography() {
        openSettings()
        start.click("Update profile")
        start.node("alice@example.test")
        // the code's own check: nothing to save before an edit
        assertEquals(false, enabled("Save"))

        val (first, last, email, biography) = start.fields()
        start.type(first, "Alicia")
        start.type(last, "Moreau")
        start.type(email, "alicia@example.test")
        start.type(biography, "Cards and sneakers")
        start.click("Save")
        // the four changes go to the server side by side
        start.await { store.node("User|1")!!.let { listOf(it["firstName"], it["lastName"], it["email"], it["biography"]) }
            .takeIf { it == listOf("Alicia", "Moreau", "alicia@example.test", "Cards and sneakers") } }
        assertEquals(false, enabled("Save"))

        start.activity.onBackPressed()
        start.node("Alicia Moreau")
    }

    @Test
    fun followsAndUnfollowsShowLanguages() {
        openSettings()
        start.click("Language selection")
        fun checked(language: String) = start.await {
            generateSequence(start.node(language)) { it.parent }.firstNotNullOfOrNull { row ->
                subtree(row).firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.ToggleableState) }
            }
        } == ToggleableState.On
        assertEquals(listOf(true, false), listOf(checked("French"), checked("English")))

        start.click("English")
        start.await { checked("English").takeIf { it } }
        start.click("French")
        start.await { (!checked("French")).takeIf { it } }
        assertEquals(listOf("User|2", "Language|2"), store.ids(store.node("User|1")!!, "followingIds"))
    }

    @Test
    fun opensTheReferralProgramAndCopiesTheCode() {
        openSettings()
        open("Referral program")
        start.node("Referral code")
        clickIconAfter("ALICE")
        val clipboard = start.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("ALICE", clipboard.primaryClip?.getItemAt(0)?.text)
    }

    /** Types into a field laid out since it last changed, as the screen is when a person types (a full field moves the focus on). */
    private fun typeIn(field: SemanticsNode, text: String) {
        start.await { true }
        start.type(field, text)
    }

    /** Taps the card number field, as a person does before typing, and types [number]. */
    private fun typeNumber(number: String) {
        start.await { start.fields().first() }.config[SemanticsActions.RequestFocus].action!!.invoke()
        typeIn(start.await { start.fields().first().takeIf { it.config.getOrNull(SemanticsProperties.Focused) == true } }, number)
    }

    @Test
    fun addsACardAfterARefusedNumberAndDeletesIt() {
        openSettings()
        open("•••• 4242")
        clickIconAfter("•••• 4242")
        start.click(seen("Card"))
        val (_, expiration, verification) = start.await { start.fields().takeIf { it.size == 3 } }
        typeNumber("4242424242424241")
        typeIn(expiration, "1230")
        typeIn(verification, "123")
        start.click("Save")
        assertEquals("INVALID_CARD", start.await { ShadowToast.getTextOfLatestToast() })

        typeNumber("5105105105105100")
        // the add completes on the server's payment-method-changed event, which the screen's subscription must hear
        start.await { store.listened("paymentMethodChanged:User|1").takeIf { it } }
        start.click("Save")
        seen("•••• 5100")
        seen("MASTERCARD") // the network that the number's prefix names
        clickIconAfter("•••• 5100")
        seen("Add a payment method")
        assertEquals(null, store.node("User|1")?.get("paymentMethodCardId"))
    }

    /** The Compose view of the window that shows [node]. */
    private fun window(node: SemanticsNode) =
        start.views().filterIsInstance<ViewRootForTest>().first { subtree(it.semanticsOwner.unmergedRootSemanticsNode).any { n -> n.id == node.id } }.view

    /** A finger's tap on [node]: pressed at its centre and let go there. */
    private fun tap(node: SemanticsNode) = start.drag(window(node), node.boundsInRoot.center, Offset.Zero, 0)

    @Test
    fun addsAnIdealMethodWithTapsThatStaysPending() {
        openSettings()
        open("•••• 4242")
        clickIconAfter("•••• 4242")
        tap(seen("iDEAL"))
        val (name, email) = start.await { start.fields().takeIf { it.size == 2 } }
        typeIn(name, "Alice Martin")
        typeIn(email, "alice@example.test")
        tap(seen("Next"))

        // the read-only bank field opens the bank list when the finger focuses it
        tap(start.await { start.nodes().firstOrNull { SemanticsProperties.EditableText in it.config } })
        tap(seen("ING"))
        // the list's Next button is below the window's end: the finger pushes the list up to it
        val list = start.nodes().last { SemanticsActions.ScrollBy in it.config }
        start.drag(window(list), list.boundsInRoot.center, Offset(0f, -20f), 30)
        tap(seen("Next"))
        start.await { enabled("Save").takeIf { it } }
        tap(seen("Save"))
        // the method goes to the server, and Stripe's confirmation of its setup intent starts
        start.await { shadowOf(start.activity).nextStartedActivity?.takeIf { it.component?.className?.endsWith("PaymentLauncherConfirmationActivity") == true } }
        // no provider confirms it here: the server holds it pending, not the user's
        assertEquals(listOf("ing" to false), store.all("PaymentMethodIdeal").map { it["bank"] to it["isRegistered"] })
        assertEquals(null, store.node("User|1")?.get("paymentMethodIdealId"))
    }

    /** The text field that [label] names. */
    private fun field(label: String) = generateSequence(seen(label)) { it.parent }.first { SemanticsActions.SetText in it.config }

    @Test
    @Config(qualifiers = "fr-rFR") // a device in France: the address search looks there
    fun addsAndDeletesAShippingAddressThroughTheSearchAndTheForm() {
        openSettings()
        open("1 rue de la Paix", exact = false)
        // the list holds one address: deleting it opens the search
        clickIconAfter("Alice Martin")
        start.type(field("Search an address"), "rivoli")
        start.click(seen("10 Rue de Rivoli, 75001 Paris, France"))

        // the confirmation form, filled from the place and the profile; Done waits for the phone number
        seen("75001")
        assertEquals(false, enabled("Done"))
        start.type(field("Phone number"), "+33600000009")
        start.click("Done") // once the form has the profile's names and email too

        // listed: the row lays the address out on its envelope lines
        seen("75001 Paris", exact = false)
        val added = store.all("ShippingAddress").last()
        assertEquals(listOf("Alice Martin", "10 Rue de Rivoli", "75001", "Paris", "Country|1", "+33600000009"),
            listOf(added["name"], added["inputLine1"], added["inputPostalCode"], added["inputCity"], added["resolvedCountryId"], added["phoneNumber"]))

        clickIconAfter("Alice Martin")
        seen("Enter it by hand")
        assertEquals(emptyList<String>(), store.ids(store.node("User|1")!!, "shippingAdressesIds"))
    }

    @Test
    fun picksAPickupPoint() {
        openSettings()
        open("1 rue de la Paix", exact = false)
        start.click("Choose a pickup point")
        start.click(seen("RELAIS OPERA"))
        start.click("Save")
        // the sheet closes, the list shows the point chosen
        start.await { start.texts().none { it == "1 pickup point" }.takeIf { it } }
        seen("RELAIS OPERA")
        assertEquals("MondialRelayPickupPoint|1", store.node("User|1")?.get("favouriteMondialRelayPickupPointId"))
    }
}
