/*
 * Runs CheckoutOrderViewModel against an in-process AppBackend whose store holds the seeded nodes
 * and can publish subscription events. Each test sets shopId before onCheckoutScreenReady. It then
 * waits on the view model's state flows through server.await, whose block returns null until the
 * expected value appears. The payment result is supplied by the test itself, in one of two ways:
 * it writes paymentStatus on the order node and publishes the status event, or it calls
 * handleStatus directly.
 */
package video.joinbits.ui.product

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import video.joinbits.AppBackend
import video.joinbits.data.repository.show.AuctionRepository
import video.joinbits.data.repository.show.InstantBuyableRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CheckoutOrderViewModelTest {
    private val server = AppBackend()
    private val store = server.backend.store
    private val model = CheckoutOrderViewModel(
        server.users, InstantBuyableRepository(server.apollo), AuctionRepository(server.apollo), server.orderRequirements, server.adjust,
    )

    @After
    fun stop() = server.stop()

    @Test
    fun checksOutAShopProductOnceThePaymentGoesThrough() {
        model.shopId = "Shop|2"
        model.onCheckoutScreenReady("Product|5", requireAuthorization = false)
        // Enable is awaited first, so buyProduct runs against a checkout that has finished loading
        // rather than one still settling.
        server.await { model.buyButtonState.value.takeIf { it == BuyButtonState.Enable } }
        val product = server.await { model.instantBuyableProduct.value }
        // alice's welcome promotion takes 10 % off
        assertEquals(50, server.await { model.promotion.value }.let { (it.promotionInfo as video.joinbits.domain.model.user.PromotionInfo.Flat).amount })

        model.buyProduct(product.id, product.startingAmount + product.estimatedShippingFees)
        val order = server.await { store.all("Order").firstOrNull { it["productId"] == "Product|5" } }
        // The order's amount is the passed total less the flat promotion: with 50 off, 450 means
        // the product price plus shipping came to 500.
        assertEquals(450, order["amountEuroCents"])
        // The button stays Loading after the order is placed, until a payment status reaches the
        // view model.
        assertEquals(BuyButtonState.Loading, model.buyButtonState.value)

        // The payment provider's answer, which the stand-in leaves to the test
        order["paymentStatus"] = "SUCCESS"
        // The publish sits inside the await block, so the event is sent again on each poll until
        // orderConfirmed turns true; this covers a subscription that is not yet listening at the
        // first send.
        server.await {
            store.publish("orderPaymentStatusChanged:${order["id"]}", mapOf("order" to order))
            model.orderConfirmed.value.takeIf { it }
        }
    }

    @Test
    fun aRefusedPaymentDisablesBuyingWithTheOrderToRetry() {
        model.shopId = "Shop|2"
        model.onCheckoutScreenReady("Product|5", requireAuthorization = false)
        server.await { model.buyButtonState.value.takeIf { it == BuyButtonState.Enable } }

        // The order id given here is carried into DisableError, so the screen keeps the order to
        // retry.
        model.handleStatus(video.joinbits.domain.model.show.PaymentStatus.ERROR, "Order|9")

        assertEquals(BuyButtonState.DisableError(ErrorType.PAYMENT_FAILED, orderId = "Order|9"), model.buyButtonState.value)
    }

    @Test
    fun aCheckoutBackInTheForegroundOnceTheFailedPaymentIsSettledEnablesBuying() {
        // The seeded Order|1 is marked FAILED before the checkout loads, which makes the button
        // start as DisableError(INVALID_PAYMENT).
        val failed = store.node("Order|1")!!.apply { this["paymentStatus"] = "FAILED" }
        model.shopId = "Shop|2"
        model.onCheckoutScreenReady("Product|5", requireAuthorization = false)
        server.await { model.buyButtonState.value.takeIf { it == BuyButtonState.DisableError(ErrorType.INVALID_PAYMENT) } }

        // paid from the orders screen, then back to the checkout
        failed["paymentStatus"] = "SUCCESS"
        // Calling onCheckoutScreenReady again reads the orders anew, so the now-settled payment
        // lifts the block.
        model.onCheckoutScreenReady("Product|5", requireAuthorization = false)
        server.await { model.buyButtonState.value.takeIf { it == BuyButtonState.Enable } }
    }
}
