package video.joinbits.ui.home.order

import android.view.View
import android.widget.TextView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import video.joinbits.AppStart
import video.joinbits.R

/** From the program's start, signed in as alice, who has orders: the Orders tab and the screens that it leads to. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class OrdersFromStartTest {
    private val start = AppStart("alice")
    private val store = start.backend!!.store

    @After
    fun tearDown() {
        // Back to the feed: the order screens' view models end with their fragments, so the failed order's payment
        // status stream doesn't outlive the test and its backend
        val host = start.navHost
        host.navController.popBackStack(R.id.feedFragment, false)
        start.stop()
    }

    /** Taps the bottom navigation's tab that reads [label]. */
    private fun tab(label: String) {
        val text = start.await { start.views().firstOrNull { it is TextView && it.text.toString() == label } }
        generateSequence(text) { it.parent as? View }.first { it.isClickable }.performClick()
        start.round()
    }

    /** Scrolls the list on screen by [y] pixels (as far as it goes). */
    private fun scrollBy(y: Float) {
        val list = start.await { start.nodes().firstOrNull { SemanticsActions.ScrollBy in it.config } }
        list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, y)
        start.round()
    }

    /** Drags the finger down from the top of [node], as a person pulls a list to refresh it. */
    private fun pullDown(node: SemanticsNode) {
        val root = start.views().filterIsInstance<ViewRootForTest>()
            .first { root -> root.semanticsOwner.getAllSemanticsNodes(false).any { it.id == node.id } }.view
        start.drag(root, node.boundsInRoot.topCenter + Offset(0f, 20f), Offset(0f, 20f), 30)
    }

    /** Whether what shows [text] takes taps (the button around a label). */
    private fun enabled(text: String) = generateSequence(start.node(text)) { it.parent }
        .first { SemanticsActions.OnClick in it.config }.config.getOrNull(SemanticsProperties.Disabled) == null

    /** Scrolls the list down until [text] shows. */
    private fun scrollTo(text: String) = start.await { start.nodes().firstOrNull { text in start.texts(it) } ?: run { scrollBy(150f); null } }

    @Test
    fun seesThePendingListMoreOnScrollingAndPullsToRefresh() {
        // 39 more groups on alice's show beside her own, and one from an older show: a page holds 40.
        repeat(39) { store.put(store.need("ShowOrdersGroup|1").toMutableMap().apply { put("id", store.newId("ShowOrdersGroup")) }) }
        store.put(mutableMapOf("id" to "Show|90", "name" to "Old cards fair", "sellerId" to "User|2", "startAt" to "2025-01-01T18:00:00Z"))
        store.put(store.need("ShowOrdersGroup|1").toMutableMap().apply { put("id", store.newId("ShowOrdersGroup")); put("showId", "Show|90") })

        tab("Orders")
        start.node("Rare cards night", exact = false)
        scrollBy(100_000f)
        scrollBy(100_000f)
        start.node("Old cards fair", exact = false)

        // A new order arrives on the server; the list shows it once pulled.
        store.createOrder("User|1", store.need("Product|4"), 15000)
        scrollBy(-100_000f)
        pullDown(start.nodes().first { SemanticsActions.ScrollBy in it.config })
        start.node("Sneaker drop", exact = false)
    }

    @Test
    fun confirmsAnOrderReceivedAndRatesIt() {
        tab("Orders")
        start.click("I received it")
        assertFalse(enabled("Send"))
        start.click("4")
        assertTrue(enabled("Send"))
        // The form is taller than the sheet: dragged up, it shows its button
        start.drag(start.roots().last(), Offset(160f, 400f), Offset(0f, -20f), 15)
        start.node("Send") { it.boundsInRoot.height > 0 }
        start.click("Send")
        // The confirmation closes the sheet by itself
        start.node("Order confirmed", exact = false) { it.boundsInRoot.height > 0 }
        start.await { start.texts().none { it.contains("Order confirmed") }.takeIf { it } }

        val group = store.need("ShowOrdersGroup|1")
        assertEquals(true, group["isReceived"])
        assertEquals(4, group["rating"])
        // The received order leaves the pending list for the finalized orders.
        start.node("See finalized orders")
    }

    @Test
    fun opensTheCompletedListAndAnOrdersDetails() {
        store.need("ShowOrdersGroup|1").putAll(mapOf("isReceived" to true, "canBeConfirmedAsReceived" to false))
        tab("Orders")
        start.click("See finalized orders")
        start.node("Finalized orders")
        // The card opens on a tap outside its seller row: on the date of alice's show
        start.click("01/01/2026")
        start.node("Delivery details")
        start.node("Booster pack")
    }

    @Test
    fun retriesTheFailedPaymentThatTheFailedOrderScreenShows() {
        // Two failed payments: alice's first order, and a later one (the account's last failed order).
        store.need("Product|2")["soldPrice"] = 2500
        store.need("Order|1")["paymentStatus"] = "FAILED"
        val last = store.createOrder("User|1", store.need("Product|4"), 15000).apply { put("paymentStatus", "FAILED") }
        val retried = mutableListOf<String>()
        listOf("Order|1", last["id"] as String).forEach { id -> store.listen("orderPaymentStatusChanged:$id") { retried += id } }

        // Opened from the first order's details: the screen shows the account's last failed order.
        tab("Orders")
        start.click(scrollTo("01/01/2026"))
        start.node("Delivery details")
        start.click("Payment failed")
        start.node("Order #${(last["id"] as String).substringAfter('|')}", exact = false)
        start.click("Retry payment")
        // No payment provider here: the payment fails again, for the order shown.
        start.node("The payment failed again")
        assertEquals(listOf(last["id"]), retried)
    }
}
