package video.joinbits.ui.show

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import java.util.Currency
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import video.joinbits.AppStart
import video.joinbits.R
import video.joinbits.core.utils.CurrencyUtils
import video.joinbits.ui.product.ExtendedProductDetailDialogFragment

/** From the program's start, signed in as alice: the live show's products. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ShowProductsFromStartTest {
    private val start = AppStart("alice")
    private val store = start.backend!!.store

    @After
    fun tearDown() = start.stop()

    private fun fragments() = ((start.activity as FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.fragments

    /** The Compose window that shows [text], and its nodes (each window places its nodes from its own corner). */
    private fun window(text: String): Pair<ViewRootForTest, List<SemanticsNode>> = start.await {
        start.views().filterIsInstance<ViewRootForTest>().firstNotNullOfOrNull { root ->
            root.semanticsOwner.getAllSemanticsNodes(false).takeIf { nodes -> nodes.any { text in start.texts(it) } }?.let { root to it }
        }
    }

    /** The show's "Products" button (its icon above its label takes the tap): the product list sheet. */
    private fun openProducts() {
        // The giveaway's card keeps the show screen's looper busy for as long as the giveaway runs (see the report):
        // the products' jobs don't need it
        store.need("Show|1").remove("currentGiveawayId")
        val show = start.openLiveShow()
        // the button opens the list once the show is known
        start.await { show.viewModel.showData.value }
        val nodes = window("Products").second
        val label = nodes.first { "Products" in start.texts(it) }.boundsInRoot
        start.click(nodes.filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.bottom <= label.top }
            .minBy { (it.boundsInRoot.bottomCenter - label.topCenter).getDistance() })
        start.node("SEE ALL")
    }

    @Test
    fun opensTheShowsProductList() {
        openProducts()
        start.node("Card sleeves")
        start.node("Booster pack")
        start.node("SEE ALL")
    }

    @Test
    fun buysAnInstantBuyProductFromTheList() {
        openProducts()
        start.click(CurrencyUtils.formatPrice(800, Currency.getInstance("EUR")))
        start.node("Order summary")
        start.click("Confirm order")
        val order = start.await { store.all("Order").firstOrNull { it["productId"] == "Product|3" && it["customerId"] == "User|1" } }
        assertEquals(4, store.need("Product|3")["availableQuantity"])
        // no payment provider answers here: the order stays unpaid and the checkout waits for its payment
        repeat(50) { start.round() }
        assertEquals("IN_PROGRESS", order["paymentStatus"])
        assertFalse("Order confirmed" in start.texts())
    }

    @Test
    fun opensAProductsDetailAsASheetFromTheShow() {
        openProducts()
        start.click("Card sleeves")
        // the detail's own sheet, above the list's
        val sheet = start.await { fragments().filterIsInstance<ExtendedProductDetailDialogFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing } }
        start.await {
            start.views().filterIsInstance<ViewRootForTest>().firstOrNull { it.view.rootView == sheet.window!!.decorView }
                ?.semanticsOwner?.getAllSemanticsNodes(false)?.flatMap(start::texts)?.takeIf { "Card sleeves" in it && "Pack of 100" in it }
        }
    }
}
