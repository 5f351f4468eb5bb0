/*
 * Exercises the view models behind alice's order screens against a new AppBackend for each test.
 * The areas covered are pending list paging and refresh, confirming and rating, the completed
 * list, and a show order's details. Each model is built from the backend's users and orders
 * repositories. The store behind them is edited directly to set up data and read back to check
 * what was written. State is read through await on each model's data flow, with extra conditions
 * on size or emptiness so that an earlier emission is not taken for the expected one.
 */
package video.joinbits.ui.home.order

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import video.joinbits.AppBackend
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.order.OrderSource
import video.joinbits.domain.usecase.orders.GetOrderDetailsUseCase
import video.joinbits.ui.home.order.completed.CompletedOrdersViewModel
import video.joinbits.ui.home.order.details.OrderDetailsViewModel
import video.joinbits.ui.home.order.pending.PendingOrdersViewModel

/** Pending list, confirm received, rate, completed list and details, as alice's order screens drive them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PendingOrdersViewModelTest {
    private val env = AppBackend()
    /**
     * Built when the test instance is created, before any test changes the store.
     */
    private val pending = PendingOrdersViewModel(env.users, env.orders)

    @After
    fun stop() = env.stop()

    /**
     * The pending page being shown, or null while data is not a Success.
     */
    private fun shown() = (pending.data.value as? UIState.Success)?.data

    @Test
    fun scrollingLoadsTheNextPageAndPullToRefreshStartsOver() {
        // 40 more orders groups beside alice's own: a page holds 40.
        val store = env.backend.store
        // Copies of ShowOrdersGroup|1 under new ids make 41 groups in all: one full page of 40 and
        // one left over.
        repeat(40) { store.put(store.need("ShowOrdersGroup|1").toMutableMap().apply { put("id", store.newId("ShowOrdersGroup")) }) }

        pending.getPendingOrders()
        // A first page of 40 out of 41 groups reports that there is a next page.
        assertTrue(env.await { shown() }.hasNextPage)
        assertEquals(40, shown()!!.orders.size)

        pending.getNextPendingOrders()
        val all = env.await { shown()?.takeIf { it.orders.size > 40 } }
        // Distinct ids confirm that the 41st group is appended without repeating any group from
        // the first page.
        assertEquals(41, all.orders.map { it.id }.distinct().size)
        assertFalse(all.hasNextPage)

        pending.onRefresh()
        // Refreshing starts over at one page of 40 instead of keeping all 41.
        assertEquals(40, env.await { shown()?.takeIf { it.orders.size == 40 } }.orders.size)
    }

    /**
     * Pull to refresh is modelled as calling getPendingOrders again.
     */
    private fun PendingOrdersViewModel.onRefresh() = getPendingOrders()

    @Test
    fun aConfirmedOrderLeavesThePendingListAndCanThenBeRated() {
        pending.getPendingOrders()
        val order = env.await { shown() }.orders.single()
        assertTrue(order.canBeConfirmed && order.canBeRated)

        pending.confirmOrderReceived(order.id)
        // The confirmed group leaves the pending list, which becomes empty, and is counted as one
        // completed order.
        assertEquals(1, env.await { shown()?.takeIf { it.orders.isEmpty() } }.completedOrdersCount)

        pending.rateOrder(order.id, 5, "fast")
        // ratingConfirmed turns true once the rating is saved. The stored rating is then read back
        // from the group itself.
        env.await { pending.ratingConfirmed.value.takeIf { it } }
        assertEquals(5, env.backend.store.need(order.id)["rating"])
        // A five-star rating asks for a review of the app.
        assertTrue(env.prefs.shouldRequestReview())
    }

    @Test
    fun completedListShowsReceivedOrdersOnPullToRefreshOnly() {
        val completed = CompletedOrdersViewModel(env.users, env.orders)
        fun list() = (completed.data.value as? UIState.Success)?.data?.orders
        completed.getCompletedOrders()
        assertTrue(env.await { list() }.isEmpty())

        // Confirms through the repository directly, collecting its flow to the end, so the view
        // model is not told about the change.
        runBlocking { env.orders.confirmOrderReceived("ShowOrdersGroup|1").collect() }
        // A resume keeps the list that is shown; pulling to refresh reloads it.
        completed.getCompletedOrders()
        // Waits until showLoading is false: a plain reload still shows the empty list.
        assertTrue(env.await { list()?.takeIf { !completed.showLoading.value } }.isEmpty())
        completed.getCompletedOrders(refresh = true)
        // Only refresh = true brings in the group confirmed above.
        assertEquals(listOf("ShowOrdersGroup|1"), env.await { list()?.takeIf { it.isNotEmpty() } }.map { it.id })
    }

    @Test
    fun detailsOfAShowOrderListItsProductsAndTracking() {
        // orderId and source are set before getOrderDetails is called.
        val details = OrderDetailsViewModel(env.users, env.orders, GetOrderDetailsUseCase(env.orders)).apply {
            orderId = "ShowOrdersGroup|1"
            source = OrderSource.SHOW
        }
        details.getOrderDetails()
        val shown = env.await { (details.data.value as? UIState.Success)?.data }

        assertEquals("bob_shop", shown.details.seller.username)
        assertEquals(listOf(2500), shown.products.map { it.amount })
        // Each tracking entry pairs a provider with its tracking number.
        assertEquals(listOf("Colissimo" to "6A000000001"), shown.shipmentTrackingInfo.map { it.provider to it.trackingNumber })
    }
}
