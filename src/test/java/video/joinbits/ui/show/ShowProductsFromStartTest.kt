package video.joinbits.ui.show

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModelProvider
import java.util.Currency
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import video.joinbits.AppStart
import video.joinbits.core.utils.CurrencyUtils
import video.joinbits.ui.product.ExtendedProductDetailDialogFragment
import video.joinbits.ui.show.product.PreBidStep
import video.joinbits.ui.show.product.ProductBottomSheetDialogFragment
import video.joinbits.ui.show.product.ProductViewModel

/** From the program's start, signed in as alice: the live show's products. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ShowProductsFromStartTest {
    private val start = AppStart("alice")
    private val store = start.backend!!.store

    @After
    fun tearDown() = start.stop()

    private fun fragments() = start.navHost.childFragmentManager.fragments

    /** The Compose window that shows [text], and its nodes (each window places its nodes from its own corner). */
    private fun window(text: String): Pair<ViewRootForTest, List<SemanticsNode>> = start.await {
        start.views().filterIsInstance<ViewRootForTest>().firstNotNullOfOrNull { root ->
            root.semanticsOwner.getAllSemanticsNodes(false).takeIf { nodes -> nodes.any { text in start.texts(it) } }?.let { root to it }
        }
    }

    /** The show's "Products" button (its icon above its label takes the tap): the product list sheet. */
    private fun openProducts() {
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

    /** The node's layout and its parents' (the parts that show nothing have no semantics node). */
    private fun layouts(node: SemanticsNode): Sequence<LayoutInfo> = generateSequence(node.layoutInfo) { it.parentInfo }

    /** A finger that presses the swipe button's hammer, drags it past the button's end and lets go. */
    private fun swipe(label: SemanticsNode) {
        val height = layouts(label).first { it.height > label.size.height }.height
        // the button: the outermost part of the button's height around its label
        val button = layouts(label).takeWhile { it.height == height || it.height < height }.last().coordinates.boundsInRoot()
        val root = window("Choose the most you want to pay").first.view
        start.drag(root, Offset(button.left + button.height, button.center.y), Offset(button.width / 15, 0f), 20, frameMillis = 50)
    }

    @Test
    fun placesAMaxBidOnAnUpcomingAuctionProduct() {
        // an auction of the live show that hasn't begun
        store.put(mutableMapOf("id" to "Product|70", "name" to "Signed rookie card", "description" to "Graded 9", "type" to "AUCTION",
            "status" to "PENDING", "currency" to "eur", "startingAmount" to 2000, "sellerId" to "User|2", "showId" to "Show|1", "shopId" to "Shop|1"))
        store.ids(store.need("Show|1"), "allProductsIds").add("Product|70")
        openProducts()
        start.click("UPCOMING")
        start.node("Signed rookie card")
        start.click("Set a max bid")
        start.click("Got it")
        start.node("Choose the most you want to pay")
        // the amount in euros, as a person types it
        start.type(start.await { start.fields().firstOrNull { "20" in start.texts(it) } }, "25")
        start.node("25")
        // then its cents after a separator, one key at a time: the field keeps each key
        for (typed in listOf("25,", "25,0", "25,00")) start.type(start.fields().first { typed.dropLast(1) in start.texts(it) }, typed)
        start.node("25,00")
        // the list scrolled until the whole swipe button shows (below the sheet's edge, no finger reaches it)
        val list = window("Choose the most you want to pay").second
            .first { SemanticsActions.ScrollBy in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config }
        swipe(start.await {
            start.node("Bid").takeIf { it.boundsInRoot.height >= it.size.height - 1 && it.boundsInRoot.height > 0 }
                ?: run { list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 40f); null }
        })
        start.await { (store.need("Product|70")["preBids"] as Map<*, *>?)?.get("User|1") }.let { assertEquals(2500, it) }
        // the payment provider that confirms it never answers here: the card keeps loading
        val products = ViewModelProvider(fragments().filterIsInstance<ProductBottomSheetDialogFragment>().first())[ProductViewModel::class.java]
        repeat(20) { start.round() }
        assertEquals(PreBidStep.DISPLAY_CARD("Product|70", isLoading = true), products.prebidStep.value)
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
