package video.joinbits.ui.home.settings

import android.content.ClipboardManager
import android.content.Context
import android.widget.Button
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
    fun tearDown() = start.stop()

    private fun openSettings() {
        start.await { start.views().firstOrNull { it.id == R.id.settingsFragment } }.performClick()
        start.node("Update profile")
    }

    private fun subtree(node: SemanticsNode): Sequence<SemanticsNode> =
        generateSequence(listOf(node)) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()

    /** Taps the icon button (something that clicks and shows no text) nearest to [text]: a row's delete or copy button. */
    private fun clickIconBeside(text: String) {
        val label = start.node(text).boundsInRoot.center
        start.click(start.nodes().filter { SemanticsActions.OnClick in it.config && subtree(it).all { node -> start.texts(node).isEmpty() } }
            .minBy { (it.boundsInRoot.center - label).getDistance() })
    }

    private fun enabled(text: String) = generateSequence(start.node(text)) { it.parent }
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
        start.await { store.node("User|1")?.takeIf { it["biography"] == "Cards and sneakers" } }
        assertEquals(listOf("Alicia", "Moreau", "alicia@example.test"), store.node("User|1")!!.let { listOf(it["firstName"], it["lastName"], it["email"]) })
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
        start.click("Referral program")
        start.node("Referral code")
        clickIconBeside("ALICE")
        val clipboard = start.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("ALICE", clipboard.primaryClip?.getItemAt(0)?.text)
    }

    @Test
    fun addsACardAfterARefusedNumberAndDeletesIt() {
        openSettings()
        start.click("•••• 4242")
        clickIconBeside("•••• 4242")
        start.click("Card")
        val (number, expiration, verification) = start.await { start.fields().takeIf { it.size == 3 } }
        start.type(number, "4242424242424241")
        start.type(expiration, "1230")
        start.type(verification, "123")
        start.click("Save")
        assertEquals("INVALID_CARD", start.await { ShadowToast.getTextOfLatestToast() })

        start.type(start.fields()[0], "4000056655665556")
        start.click("Save")
        start.node("•••• 5556")
        clickIconBeside("•••• 5556")
        start.node("Add a payment method")
        assertEquals(null, store.node("User|1")?.get("paymentMethodCardId"))
    }

    /** The text field that [label] names. */
    private fun field(label: String) = generateSequence(start.node(label)) { it.parent }.first { SemanticsActions.SetText in it.config }

    @Test
    @Config(qualifiers = "fr-rFR") // a device in France: the address search looks there
    fun addsAndDeletesAShippingAddressThroughTheSearchAndTheForm() {
        openSettings()
        start.click("1 rue de la Paix", exact = false)
        // the list holds one address: deleting it opens the search
        clickIconBeside("Alice Martin")
        start.type(field("Search an address"), "rivoli")
        start.click("10 Rue de Rivoli, 75001 Paris, France")

        // the confirmation form, filled from the place and the profile
        start.node("75001")
        assertEquals(false, enabled("Done"))
        start.type(field("Phone number"), "+33600000009")
        start.click("Done")

        start.node("10 Rue de Rivoli", exact = false)
        val added = store.all("ShippingAddress").last()
        assertEquals(listOf("Alice Martin", "10 Rue de Rivoli", "75001", "Paris", "Country|1"),
            listOf(added["name"], added["inputLine1"], added["inputPostalCode"], added["inputCity"], added["resolvedCountryId"]))

        clickIconBeside("Alice Martin")
        start.node("Search an address")
        assertEquals(emptyList<String>(), store.ids(store.node("User|1")!!, "shippingAdressesIds"))
    }

    @Test
    fun picksAPickupPoint() {
        openSettings()
        start.click("1 rue de la Paix", exact = false)
        start.click("Choose a pickup point")
        start.click("RELAIS OPERA")
        start.click("Save")
        start.node("Relais Opera", exact = false)
        assertEquals("MondialRelayPickupPoint|1", store.node("User|1")?.get("favouriteMondialRelayPickupPointId"))
    }
}
