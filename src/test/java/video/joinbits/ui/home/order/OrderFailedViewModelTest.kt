package video.joinbits.ui.home.order

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import video.joinbits.AppBackend
import video.joinbits.data.repository.show.AuctionRepository
import video.joinbits.domain.model.UIState
import video.joinbits.ui.home.order.failed.OrderFailedViewModel
import video.joinbits.ui.home.order.failed.RetryButtonState

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrderFailedViewModelTest {
    private val env = AppBackend()

    @After
    fun stop() = env.stop()

    @Test
    fun retryPaysForTheFailedOrderThatIsShown() {
        // The payment of alice's order, sold at 2500, failed.
        env.backend.store.need("Product|2")["soldPrice"] = 2500
        val order = env.backend.store.need("Order|1").apply { put("paymentStatus", "FAILED") }
        val failed = OrderFailedViewModel(env.users, env.orders, AuctionRepository(env.apollo), env.paymentMethods, env.adjust)
        // Opened from a banner whose id is not the viewer's last failed order.
        failed.orderId = "Order|2"
        failed.getOrder()
        assertEquals("Order|1", env.await { (failed.data.value as? UIState.Success)?.data }.order.id)
        assertEquals(RetryButtonState.ENABLE, failed.retryButtonState.value)

        // Wait until the order's payment status stream is live.
        env.await {
            env.backend.store.publish("orderPaymentStatusChanged:Order|1", mapOf("order" to order))
            failed.retryButtonState.value as? RetryButtonState.ERROR
        }
        failed.retryPayment()
        env.await { failed.retryButtonState.value.takeIf { it == RetryButtonState.LOADING } }
        // No payment provider here: the retried payment fails again, and the stream says so.
        assertEquals(RetryButtonState.ERROR(), env.await { failed.retryButtonState.value as? RetryButtonState.ERROR })
    }
}
