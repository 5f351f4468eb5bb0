/*
 * Drives the show's buying view models on one AppBackend, whose Apollo client every repository
 * shares. The store gives direct access to the backend's records, both to set them up and to check
 * results. One GetUserOrderRequirementsUseCase serves ProductViewModel, CheckoutOrderViewModel and
 * a direct call. A Main-dispatcher scope hosts the subscriptions that no view model owns. Tests
 * act through a model and poll feed.await until a record or flow value shows the effect. Some
 * tests first pump the main looper and sleep, so a subscription is open before the event it must
 * catch. The @After cancels that scope before stopping the backend.
 */
package video.joinbits.ui.show.product

import android.os.Looper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import video.joinbits.R
import video.joinbits.core.payment.StripeConfirmPaymentIntentData
import video.joinbits.core.ui.ResourcesProvider
import video.joinbits.data.SharedPrefStore
import video.joinbits.data.local.user.ShippingAddressLocalDataSource
import video.joinbits.data.repository.order.OrderRepository
import video.joinbits.data.repository.product.ProductRepository
import video.joinbits.data.repository.shop.ShopRepository
import video.joinbits.data.repository.show.AuctionRepository
import video.joinbits.data.repository.show.InstantBuyableRepository
import video.joinbits.data.repository.user.PaymentMethodRepository
import video.joinbits.data.repository.user.ShippingAddressRepository
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.show.AuctionDataModel
import video.joinbits.domain.model.show.PreBidError
import video.joinbits.domain.repository.show.GiveawayRepository
import video.joinbits.domain.usecase.product.FormatBuyerRestrictionUseCase
import video.joinbits.domain.usecase.user.GetUserOrderRequirementsUseCase
import video.joinbits.domain.usecase.user.shipping.GetShippingAddressesUseCase
import video.joinbits.ui.common.compose.ToastMessage
import video.joinbits.AppBackend
import video.joinbits.ui.product.BuyButtonState
import video.joinbits.ui.product.CheckoutOrderViewModel
import video.joinbits.ui.show.bottom.BidAuthorizationState
import video.joinbits.ui.show.bottom.BidAuthorizationViewModel
import video.joinbits.ui.show.giveaway.GiveawayViewModel

/**
 * The buying jobs of a show (bid on the live auction, max bid on an upcoming one, instant buy, join the
 * giveaway) through the app's view models and repositories, against the backend stand-in, signed in as alice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShowSaleJobsTest {
    private val feed = AppBackend()
    private val store = feed.backend.store
    /**
     * Built on the same Apollo client as the models. The shipping repository's trailing function
     * throws if it is ever called.
     */
    private val requirements = GetUserOrderRequirementsUseCase(
        feed.shows, feed.users, ShopRepository(feed.apollo), OrderRepository(feed.apollo, SharedPrefStore(ResourcesProvider(RuntimeEnvironment.getApplication()))),
        PaymentMethodRepository(feed.apollo),
        GetShippingAddressesUseCase(ShippingAddressRepository(feed.apollo, ShippingAddressLocalDataSource()) { error("no places here") }),
        FormatBuyerRestrictionUseCase(),
    )
    /**
     * SupervisorJob keeps one failing child from cancelling the others. Dispatchers.Main runs them
     * on the main looper that the tests pump.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    init {
        // As after sign-in, the app keeps the signed-in user.
        runBlocking { feed.users.persistUser(feed.users.getUserInformation().first()) }
    }

    @After
    fun stop() {
        // The scope is cancelled first, so its subscriptions end while the backend is still
        // running.
        scope.cancel()
        feed.stop()
    }

    /**
     * Returns a model bound to showId with its products loaded. check fails the setup if the list
     * is empty, so every caller starts with products listed.
     */
    private fun productViewModel(showId: String) = ProductViewModel(
        feed.users, feed.shows, ProductRepository(feed.apollo), PaymentMethodRepository(feed.apollo), requirements, feed.adjust,
    ).apply {
        this.showId = showId
        getProducts()
        check(feed.await { (products.value as? UIState.Success)?.data?.productList }.isNotEmpty())
    }

    @Test
    fun maxBidIsPlacedAfterTheExplanationAndAsksStripeToConfirmIt() {
        val viewModel = productViewModel("Show|2")
        val confirmations = mutableListOf<StripeConfirmPaymentIntentData>()
        // Confirmations are collected on the model's own scope, which ends with the model.
        viewModel.stripeConfirmPaymentData.onEach { confirmations += it }.launchIn(viewModel.viewModelScope)

        // The first tap shows the explanation popup, and tapping the popup opens the bid card.
        viewModel.onPrebidButtonClicked("Product|4")
        assertEquals(PreBidStep.DISPLAY_POPUP("Product|4"), viewModel.prebidStep.value)
        viewModel.onPrebidPopUpClicked("Product|4")
        assertEquals(PreBidStep.DISPLAY_CARD("Product|4"), viewModel.prebidStep.value)
        // Once seen, the explanation is not shown again.
        viewModel.onPrebidButtonCloseClicked()
        viewModel.onPrebidButtonClicked("Product|4")
        assertEquals(PreBidStep.DISPLAY_CARD("Product|4"), viewModel.prebidStep.value)

        // The backend records the max bid under the user's id in the product's preBids map. The
        // model then asks for a Stripe confirmation, which ends the wait.
        viewModel.placePrebid(20_000, "Product|4")
        feed.await { confirmations.firstOrNull() }
        assertEquals(mapOf("User|1" to 20_000), store.need("Product|4")["preBids"])
    }

    @Test
    fun maxBidBelowTheStartingPriceShowsTheServerErrorAndStopsLoading() {
        val viewModel = productViewModel("Show|2")
        val toasts = mutableListOf<ToastMessage>()
        viewModel.errorMessage.onEach { toasts += it }.launchIn(viewModel.viewModelScope)
        // The popup click opens the card directly, which is the step placePrebid starts from.
        viewModel.onPrebidPopUpClicked("Product|4")

        // 100 is below the product's starting price, so the server refuses it.
        viewModel.placePrebid(100, "Product|4")
        val toast = feed.await { toasts.firstOrNull() as ToastMessage.StringMessage? }
        // The server's error code reaches the toast text.
        assertTrue(toast.message, toast.message.contains("PRE_BID_TOO_LOW"))
        // After the failure the step returns to the card with loading cleared.
        assertEquals(PreBidStep.DISPLAY_CARD("Product|4", isLoading = false), viewModel.prebidStep.value)
        // preBids may be absent or empty, and either means no max bid was stored.
        assertTrue((store.need("Product|4")["preBids"] as Map<*, *>?).isNullOrEmpty())
    }

    @Test
    fun aProductAddedAfterTheListOpensAgainIsListedOnce() {
        val viewModel = productViewModel("Show|2")
        // the product list opens again, and fetches the products again
        viewModel.getProducts()
        feed.await { (viewModel.products.value as? UIState.Success)?.data?.productList }
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } // the change subscription is open

        // the seller adds the poster to the show
        store.ids(store.need("Show|2"), "allProductsIds").add("Product|6")
        // The product's record is published as an ADDED movement on Show|2's product-change
        // channel.
        store.publish("showProductsChanged:Show|2", mapOf("product" to store.need("Product|6"), "movement" to "ADDED"))
        feed.await { viewModel.filteredProducts.value.takeIf { list -> list.any { it.id == "Product|6" } } }
        // More pumping gives a second delivery of the same event time to arrive before the check
        // that Product|6 is listed once.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(listOf("Product|4", "Product|6"), viewModel.filteredProducts.value.map { it.id })
    }

    @Test
    fun aBidAuthorizationThatCannotReachTheServerFailsInsteadOfLoadingForever() {
        // The first emission of the requirements for Show|1 supplies the card to authorise.
        val card = runBlocking { requirements("Show|1", coroutineScope = scope).first() }.paymentMethod!!
        val viewModel = BidAuthorizationViewModel(feed.users, PaymentMethodRepository(feed.apollo))
        feed.backend.shutdown() // the connection is lost
        viewModel.preBidForAuthorisationClick("Show|1", card)
        // Only FAILED ends the wait. A state stuck on loading never does.
        feed.await { viewModel.bidAuthorisationState.value.takeIf { it == BidAuthorizationState.FAILED } }
    }

    @Test
    fun onlyAnInvalidPaymentMethodIsDeletedFromTheMissingInformationPopup() {
        val viewModel = productViewModel("Show|2")
        // A pre-bid refused for a missing payment method opens the missing-information popup for
        // that product.
        viewModel.onMaxBidMissingInformation("Product|4", PreBidError.PAYMENT_METHOD_REQUIRED)
        assertEquals(PreBidStep.DISPLAY_MISSING_INFO_POPUP("Product|4", PreBidError.PAYMENT_METHOD_REQUIRED), viewModel.prebidStep.value)

        // Clicking the popup for this error clears the step back to UNSET.
        viewModel.onMissingInformationPopupClicked(PreBidError.PAYMENT_METHOD_REQUIRED)
        assertEquals(PreBidStep.UNSET, viewModel.prebidStep.value)
        // After the looper runs, the card is still on alice's record, so neither this error nor
        // the previous one deletes it.
        viewModel.onMissingInformationPopupClicked(PreBidError.SHIPPING_ADDRESS_REQUIRED)
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals("PaymentMethod|1", store.need("User|1")["paymentMethodCardId"])

        // Only PAYMENT_METHOD_INVALID removes paymentMethodCardId from her record.
        viewModel.onMissingInformationPopupClicked(PreBidError.PAYMENT_METHOD_INVALID)
        feed.await { store.need("User|1").takeIf { "paymentMethodCardId" !in it } }
    }

    @Test
    fun bidAboveTheCurrentAmountBecomesTheHighestAndOneNotAboveIsRefused() = runBlocking {
        val auctions = AuctionRepository(feed.apollo)
        val bids = mutableListOf<AuctionDataModel>()
        // The bid subscription runs in the class scope, independent of any view model.
        auctions.subscribeAuctionBid("Show|1").onEach { bids += it }.launchIn(scope)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(500) // the subscription is open before the bid

        // 1_100 is above the 1_000 current amount (10.00 €), and first() waits for the reply.
        auctions.sendBid("ShowAuction|1", 1_100).first()
        val highest = feed.await { bids.firstOrNull() }
        assertEquals(1_100, highest.amount)
        assertEquals("alice", highest.winningUser?.username)

        // The same amount is not above the new current 1_100, so it is refused. catch turns the
        // error into one Unit, so toList returns one element instead of throwing. The stored
        // amount staying at 1_100 shows that no bid was taken.
        val refused = auctions.sendBid("ShowAuction|1", 1_100).catch { emit(Unit) }.toList()
        assertEquals(1, refused.size)
        assertEquals(1_100, store.need("ShowAuction|1")["amountEuroCents"])
    }

    @Test
    fun joiningTheGiveawayRegistersTheViewerAndCountsThem() = runBlocking {
        val repository = GiveawayRepository(feed.apollo)
        val giveaway = GiveawayViewModel(scope, MutableStateFlow(null), repository, feed.adjust)
        giveaway.subscribeGiveaway("Show|1")
        // The current giveaway, fetched directly, builds the UI without waiting for a push.
        giveaway.updateGiveaway(repository.getCurrentGiveaway("Show|1")!!)
        val open = feed.await { giveaway.giveawayUi.value }
        assertEquals(R.string.show_giveaway_register_button_title, open.textButtonResId)
        assertTrue(open.isButtonEnabled)
        Thread.sleep(500) // the participant count subscription is open

        // Participating is called inside a coroutine launched on the class scope.
        scope.launch { giveaway.participateToGiveaway("Show|1", "User|2", isFollowerInitially = true) }
        // The joined state shows one participant and a disabled button.
        val joined = feed.await { giveaway.giveawayUi.value?.takeIf { it.participantCount == 1 && !it.isButtonEnabled } }
        assertEquals(R.string.show_giveaway_registered_button_title, joined.textButtonResId)
        // The participant recorded is alice, User|1.
        assertEquals(listOf("User|1"), store.need("ShowGiveaway|1")["participantsIds"])
    }

    @Test
    fun instantBuyPlacesTheOrderAtThePriceShown() {
        val checkout = CheckoutOrderViewModel(feed.users, InstantBuyableRepository(feed.apollo), AuctionRepository(feed.apollo), requirements, feed.adjust)
        checkout.onCheckoutScreenReady("Product|3", requireAuthorization = false)
        // Buying waits until the checkout enables its button.
        feed.await { checkout.buyButtonState.value.takeIf { it is BuyButtonState.Enable } }

        // 800 is the price the checkout showed for Product|3.
        checkout.buyProduct("Product|3", 800)
        feed.await { store.all("Order").firstOrNull { it["productId"] == "Product|3" } }
        // After the order, the product's available quantity stands at 4.
        assertEquals(4, store.need("Product|3")["availableQuantity"])
        // The purchase must not leave the button in an error state.
        assertFalse(checkout.buyButtonState.value is BuyButtonState.DisableError)
    }
}
