package video.joinbits.ui.product

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.Currency
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import video.joinbits.AppStart
import video.joinbits.R
import video.joinbits.core.utils.CurrencyUtils

/** The search tab, a part of the product's name typed, then the product's row tapped: its detail, full screen. */
fun AppStart.openFromSearch(query: String, name: String) {
    await { texts().takeIf { "Live now" in it } }
    activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.searchFragment
    val field = await { fields().firstOrNull() }
    field.config[SemanticsActions.RequestFocus].action!!.invoke()
    round()
    type(field, query)
    // the card's picture takes the tap, above its name
    val title = node(name).boundsInRoot
    click(nodes().filter { SemanticsActions.OnClick in it.config }.minBy { (it.boundsInRoot.bottomCenter - title.topCenter).getDistance() })
    node(backend!!.store.all("Product").first { it["name"] == name }["description"] as String)
}

/** The last node that shows [text]: a price shows above the button that carries it too. */
fun AppStart.last(text: String): SemanticsNode = await { nodes().lastOrNull { text in texts(it) } }

/** "Confirm order", the order that it places, the payment provider's answer (left to the test), then the confirmation. */
fun AppStart.confirmOrder(productId: String) {
    val store = backend!!.store
    // the button is enabled once payment and address are known; it buys nothing until the order summary shows
    node("Order summary")
    click("Confirm order")
    val order = await { store.all("Order").firstOrNull { it["productId"] == productId } }
    order["paymentStatus"] = "SUCCESS"
    await {
        store.publish("orderPaymentStatusChanged:${order["id"]}", mapOf("order" to order))
        nodes().firstOrNull { "Order confirmed" in texts(it) }
    }
}

/** From the program's start, signed in as alice: a product found by search, its reminder, buying it, a German seller's terms, its seller's shop. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ProductFromStartTest {
    private val start = AppStart("alice")
    private val store = start.backend!!.store

    @After
    fun tearDown() = start.stop()

    @Test
    fun opensAProductFromSearchThenSetsAndCancelsItsReminder() {
        start.openFromSearch("poster", "Vintage poster")

        start.click("Remind me")
        start.node("Cancel reminder")
        assertTrue(store.isFollowing("User|1", "Product|6"))

        start.click("Cancel reminder")
        start.node("Remind me")
        assertFalse(store.isFollowing("User|1", "Product|6"))
    }

    @Test
    fun cancelsAReminderWhileTheAppsNotificationsAreOff() {
        store.follow("User|1", "Product|6", true)
        shadowOf(start.app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        start.openFromSearch("poster", "Vintage poster")

        start.click("Cancel reminder")
        start.node("Remind me")
        assertFalse(store.isFollowing("User|1", "Product|6"))
    }

    @Test
    fun buysAProductFromItsDetail() {
        start.openFromSearch("sleeves", "Card sleeves")
        start.click(start.last(CurrencyUtils.formatPrice(800, Currency.getInstance("EUR"))))
        start.confirmOrder("Product|3")
    }

    @Test
    fun aGermanSellersCheckoutOpensItsTermsOutsideTheApp() {
        store.node("User|2")!!["sellerConfig"] = mapOf("country" to mapOf("id" to "Country|2", "iso2Code" to "DE", "iso3Code" to "DEU", "name" to "Germany"))
        start.openFromSearch("sleeves", "Card sleeves")
        start.click(start.last(CurrencyUtils.formatPrice(800, Currency.getInstance("EUR"))))
        start.click("Seller terms (professional seller)")

        val page = start.await { shadowOf(start.app).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(Uri.parse("https://app.sharehost.example/de/terms"), page.data)
        // the page is the browser's: the app's link filter doesn't take it back
        assertTrue(start.app.packageManager.queryIntentActivities(page, 0).none { it.activityInfo.packageName == start.app.packageName })
    }

    @Test
    fun opensTheSellersShopFromTheProductFiltersItAndChecksOutAShopProduct() {
        start.openFromSearch("sleeves", "Card sleeves")
        start.click("See seller")
        start.click("Shop")

        start.node("Card sleeves")
        start.click("Sneakers")
        start.await { start.texts().takeIf { "Card sleeves" !in it && "Shoe laces" in it } }

        start.click("Shoe laces")
        start.click("Checkout " + CurrencyUtils.formatPrice(500, Currency.getInstance("EUR")))
        start.confirmOrder("Product|5")
    }
}
