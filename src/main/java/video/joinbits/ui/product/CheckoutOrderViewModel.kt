/*
 * Drives an instant-buy checkout screen. It loads the product, the user's order requirements and
 * any promotion in the product's currency, turns them into payment, address and buy-button states,
 * and places the order. onCheckoutScreenReady starts the loading. buyProduct then reads the cached
 * userOrderRequirements, so it only works once refreshUserData has received a value. A PENDING
 * order hands Stripe confirmation data to the UI and follows a payment-status subscription that
 * ends in handleStatus. shopId decides whether the screen counts as a dialog and which purchase
 * tracking call is made.
 */
package video.joinbits.ui.product

import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloNetworkException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import video.joinbits.core.coroutines.flow.Trigger
import video.joinbits.core.coroutines.flow.continuousRetryOnConnectionError
import video.joinbits.core.crash.notifyError
import video.joinbits.core.network.analytic.AdjustBuyParameter
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.core.payment.StripeConfirmPaymentIntentData
import video.joinbits.data.repository.show.AuctionRepository
import video.joinbits.data.repository.show.InstantBuyableRepository
import video.joinbits.domain.model.UNSET_ID
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.payment.PaymentMethod
import video.joinbits.domain.model.settings.ShippingAddress
import video.joinbits.domain.model.show.PaymentStatus
import video.joinbits.domain.model.show.product.instantbuy.InstantBuyableProductModel
import video.joinbits.domain.model.show.product.instantbuy.SellerRestriction
import video.joinbits.domain.model.user.Promotion
import video.joinbits.domain.model.user.PromotionInfo
import video.joinbits.domain.model.user.UserOrderRequirements
import video.joinbits.domain.repository.user.UserRepository
import video.joinbits.domain.usecase.user.GetUserOrderRequirementsUseCase
import video.joinbits.type.ProductStatusInAuction
import video.joinbits.ui.authenticated.AuthenticatedViewModel

/**
 * ExperimentalCoroutinesApi is required by the flatMapLatest calls in
 * thenFetchPromotionalIncentive.
 */
@FlowPreview
@ExperimentalCoroutinesApi
@HiltViewModel
class CheckoutOrderViewModel @Inject constructor(
    val userRepository: UserRepository,
    internal val instantBuyableRepository: InstantBuyableRepository,
    private val auctionRepository: AuctionRepository,
    private val getUserOrderRequirements: GetUserOrderRequirementsUseCase,
    internal val adjustHelper: AdjustHelper,
) : AuthenticatedViewModel(userRepository) {
    /**
     * Stays null until the requirements flow first emits. buyProduct and isEuropeanBuyer
     * dereference it with !!, so they throw if called before that.
     */
    private var userOrderRequirements: UserOrderRequirements? = null

    /**
     * Starts as Loading. Each requirements emission replaces it with Success, and the wrapped
     * payment method may itself be null.
     */
    private val _paymentMethod = MutableStateFlow<UIState<PaymentMethod?>>(UIState.Loading)
    val paymentMethod: StateFlow<UIState<PaymentMethod?>> = _paymentMethod.asStateFlow()

    private val _shippingAddress = MutableStateFlow<UIState<ShippingAddress?>>(UIState.Loading)
    val shippingAddress: StateFlow<UIState<ShippingAddress?>> = _shippingAddress.asStateFlow()

    /**
     * Written by refreshUserData, fetchInstantBuyOrder, buyProduct and handleStatus, so the last
     * writer wins. For example, the GLOBAL error set for a SOLD product is replaced if
     * requirements emit again later.
     */
    internal val _buyButtonState = MutableStateFlow<BuyButtonState>(BuyButtonState.Loading)
    val buyButtonState: StateFlow<BuyButtonState> = _buyButtonState.asStateFlow()

    /**
     * Null until the product chain in fetchInstantBuyOrder emits. trackPurchase dereferences it
     * with !!.
     */
    internal val _instantBuyableProduct = MutableStateFlow<InstantBuyableProductModel?>(null)
    val instantBuyableProduct: StateFlow<InstantBuyableProductModel?> = _instantBuyableProduct.asStateFlow()

    /**
     * Set to true by a direct SUCCESS or PENDING_SEPA_DEBIT in buyProduct, or by SUCCESS in
     * handleStatus. Nothing here resets it.
     */
    private val _orderConfirmed = MutableStateFlow(false)
    val orderConfirmed = _orderConfirmed.asStateFlow()

    private val _paymentStatus = MutableStateFlow<PaymentStatus?>(null)
    val paymentStatus = _paymentStatus.asStateFlow()


    var primaryColor: Int = 0
    /**
     * The first user promotion whose currency matches the product's. The next stage of
     * thenFetchPromotionalIncentive reads it to request the discount amount.
     */
    var promotionInfoBis : Promotion? = null

    /**
     * Holds the matching promotion rewritten with a flat amount. buyProduct sends its id with the
     * order, or null when there is none.
     */
    internal val _promotion = MutableStateFlow<Promotion?>(null)
    val promotion = _promotion.asStateFlow()

    /**
     * Has no replay, so confirmation data emitted while nothing collects is lost.
     */
    private val _stripeConfirmPaymentData = MutableSharedFlow<StripeConfirmPaymentIntentData?>()
    val stripeConfirmPaymentData = _stripeConfirmPaymentData.asSharedFlow().filterNotNull()

    /**
     * A StateFlow does not re-notify an equal value, so a second Trigger.Event is not delivered
     * while it already holds Event.
     */
    private val _displayRestrictionPopUp = MutableStateFlow<Trigger>(Trigger.None)
    val displayRestrictionPopUp = _displayRestrictionPopUp.asStateFlow()

    internal val _sellerRestriction = MutableStateFlow<SellerRestriction?>(null)
    val sellerRestriction = _sellerRestriction.asStateFlow()

    /**
     * Set by onCheckoutScreenReady and read by trackPurchase.
     */
    var productId: String = String.UNSET_ID

    /**
     * Kept so refreshes caused by shouldUpdateUser apply the same authorization rule as the
     * screen's first load.
     */
    private var screenRequiresAuthorization: Boolean = false

    private var userDataJob: Job? = null

    /**
     * Must be set before onCheckoutScreenReady, because refreshUserData passes it to the
     * requirements use case.
     */
    var shopId: String = String.UNSET_ID

    init {
        viewModelScope.launch {
            // Each signal restarts the requirements collection in viewModelScope, with the
            // authorization requirement of the current screen.
            userRepository.shouldUpdateUser().onEach { refreshUserData(screenRequiresAuthorization) }.collect()
        }
    }

    /**
     * Stores the inputs and reloads everything. The reload is skipped only while the button shows
     * PAYMENT_FAILED, so that error and its order id survive the screen being shown again.
     */
    fun onCheckoutScreenReady(productId: String, requireAuthorization: Boolean) {
        this.productId = productId
        screenRequiresAuthorization = requireAuthorization

        val currentBuyButtonState = _buyButtonState.value

        if(currentBuyButtonState !is BuyButtonState.DisableError || currentBuyButtonState.errorType !== ErrorType.PAYMENT_FAILED){
            refreshUserData(requireAuthorization)
            fetchInstantBuyOrder(productId)
        }
    }

    fun buyProduct(productId: String, amount: Int) {
        viewModelScope.launch {
            try {
                // Only the error branches below change the button again. After SUCCESS or PENDING
                // it stays Loading unless another writer, such as handleStatus, replaces it.
                _buyButtonState.value = BuyButtonState.Loading
                // The !! throws NullPointerException when requirements or the payment method are
                // missing. The catch below turns that into a GLOBAL error carrying its message.
                val buyOrder = instantBuyableRepository.buyInstantBuyableProduct(
                    productId,
                    amount,
                    promotion.value?.id,
                    userOrderRequirements?.paymentMethod!!
                )
                // SUCCESS and PENDING_SEPA_DEBIT both count as confirmed at once. PENDING waits
                // for Stripe confirmation and status updates. Any other status is a failure tied
                // to the order id.
                when (buyOrder.paymentStatus) {
                    PaymentStatus.SUCCESS, PaymentStatus.PENDING_SEPA_DEBIT -> {
                        _orderConfirmed.value = true
                        adjustHelper.trackPaymentSuccess(buyOrder.id)
                        trackPurchase()
                        userRepository.notifyShouldUpdatePromotionalIncentive()
                    }
                    PaymentStatus.PENDING -> {
                        // subscribePaymentStatus launches its own coroutine and returns at once.
                        // If the confirmation data is null, only the subscription follows the
                        // payment.
                        subscribePaymentStatus(buyOrder.id)
                        buyOrder.stripeConfirmationData?.let {
                            _stripeConfirmPaymentData.emit(it)
                        }
                    }
                    else -> {
                        _buyButtonState.value =
                            BuyButtonState.DisableError(ErrorType.PAYMENT_FAILED, orderId = buyOrder.id)
                    }
                }
            } catch (exception : Exception){
                // Network failures map to NETWORK without a message. Every other exception maps to
                // GLOBAL with the exception message.
                if(exception is ApolloNetworkException) _buyButtonState.value =
                    BuyButtonState.DisableError(ErrorType.NETWORK)
                else _buyButtonState.value =
                    BuyButtonState.DisableError(ErrorType.GLOBAL, exception.message)
            }
        }
    }

    /**
     * Each call cancels the previous collection and launches a new one in viewModelScope.
     */
    private fun refreshUserData(requireAuthorization: Boolean = false) {
        // Cancelling first ensures only one requirements collection writes state at a time.
        userDataJob?.cancel()
        userDataJob = getUserOrderRequirements(shopId = shopId, coroutineScope = viewModelScope)
            .onEach {
                userOrderRequirements = it
                _paymentMethod.emit(UIState.Success(it.paymentMethod))
                _shippingAddress.emit(UIState.Success(it.shippingAddress))

                // Payment issues take priority over canPurchase. Anything that can neither buy nor
                // has issues is plainly disabled.
                val buttonState = when {
                    it.hasPaymentIssues -> {
                        BuyButtonState.DisableError(ErrorType.INVALID_PAYMENT)
                    }
                    it.canPurchase() -> {
                        // takeIf { true } always returns requireAuthorization, so the test reduces
                        // to requireAuthorization && isAuthorizedToPurchase() != true. With true
                        // and an unauthorized user the result is Disable; with false the result is
                        // Enable.
                        if (requireAuthorization && requireAuthorization.takeIf { true }
                                ?.let { _ -> it.isAuthorizedToPurchase() } != true) {
                            BuyButtonState.Disable
                        } else {
                            BuyButtonState.Enable
                        }
                    }
                    else -> {
                        BuyButtonState.Disable
                    }
                }
                _buyButtonState.value = buttonState

                // Emits on every requirements value that forbids buying, not only on the first
                // one.
                if (!it.buyerRestriction.canBuyProduct) {
                    _displayRestrictionPopUp.emit(Trigger.Event)
                }
            }
            .catch {
                // catch ends this collection. It is only restarted by another refreshUserData
                // call.
                checkAuthenticationThrowable(it)
                postErrorMessage(it)
            }
            .launchIn(viewModelScope)
    }


    private fun fetchInstantBuyOrder(productId: String) {
        viewModelScope.launch {
            // Each product emission goes through the SOLD check and the seller restriction before
            // the promotion stage.
            instantBuyableRepository.getInstantBuyableProduct(productId)
                .onEach {
                    // A sold product sets an error state.
                    if (it.status == ProductStatusInAuction.SOLD) {
                        _buyButtonState.value =
                            BuyButtonState.DisableError(ErrorType.GLOBAL)
                    }
                    _sellerRestriction.value = it.sellerRestriction
                }
                .run {
                    // The product is exposed only when the promotion stage emits. If the promotion
                    // amount flow never emits, _instantBuyableProduct stays unchanged.
                    thenFetchPromotionalIncentive()
                        .onEach {
                            _instantBuyableProduct.value = it
                        }
                        .catch {
                            checkAuthenticationThrowable(it)
                            postErrorMessage(it)
                        }
                }.collect()
        }
    }

    private fun subscribePaymentStatus(orderId: String) {
        viewModelScope.launch {
            // The collecting coroutine is not stored, so it runs until viewModelScope ends.
            auctionRepository.subscribePaymentStatusChanged(orderId)
                .continuousRetryOnConnectionError("paymentStatus")
                .onEach {
                    // Success tracking happens here because handleStatus does not call
                    // trackPaymentSuccess itself.
                    if (it.paymentStatus == PaymentStatus.SUCCESS) {
                        adjustHelper.trackPaymentSuccess(orderId)
                    }
                    handleStatus(it.paymentStatus, orderId)
                }
                .catch { throwable ->
                    notifyError(throwable)
                }
                .collect()
        }
    }

    /**
     * Final handling of statuses reported by the subscription. Other statuses, including PENDING,
     * leave the state unchanged.
     */
    internal fun handleStatus(paymentStatus: PaymentStatus, orderId: String) {
        when (paymentStatus) {
            PaymentStatus.SUCCESS -> {
                _buyButtonState.value = BuyButtonState.Enable
                viewModelScope.launch {
                    userRepository.notifyShouldUpdatePromotionalIncentive()
                }
                _orderConfirmed.value = true
                // trackPurchase needs a loaded product. If it throws here, the subscription's
                // catch reports the error through notifyError.
                trackPurchase()
            }
            PaymentStatus.ERROR -> {
                _buyButtonState.value =
                    BuyButtonState.DisableError(ErrorType.PAYMENT_FAILED, orderId = orderId)
            }
            else -> {
                // no need to handle a status not listed above
            }
        }
    }

    /**
     * Reports the product's startingAmount and currency, not the promotion-adjusted amount.
     */
    private fun trackPurchase() {
        AdjustBuyParameter(
            productId,
            _instantBuyableProduct.value!!.startingAmount,
            _instantBuyableProduct.value!!.currency.toString()
        ).run {
            // A set shopId means a shop purchase; the unset value means an instant buy.
            if (shopId != String.UNSET_ID) {
                adjustHelper.trackShopPurchase(this)
            } else {
                adjustHelper.trackInstantBuyPurchase(this)
            }
        }

    }

    fun isEuropeanBuyer(): Boolean {
        // Throws NullPointerException if no requirements have been received yet.
        return userOrderRequirements!!.buyerRestriction.isEuropeanBuyer
    }


    fun isInDialog(): Boolean {
        // The screen counts as a dialog exactly when no shop id was set.
        return shopId == String.UNSET_ID
    }

    /**
     * Fetches the promotional incentive of the current user matching the product's currency and,
     * once the amount is received, exposes it as a promotion object while re-emitting the product.
     */
    private fun Flow<InstantBuyableProductModel>.thenFetchPromotionalIncentive() =
        flatMapLatest { model ->
            userRepository.getUserInformation()
                .onEach { user ->
                    val currentPromotionInfo = user.promotions.filter { promotion -> promotion.promotionInfo.currency == model.currency}
                    // When several promotions match the currency, the first in the user's list is
                    // used. With none, both the cached promotion and the exposed one are cleared.
                    if (currentPromotionInfo.isNotEmpty() == true) {
                        // _promotion is not touched here, so the previous promotion stays exposed
                        // until a new amount arrives.
                        promotionInfoBis = currentPromotionInfo.first()
                    } else {
                        promotionInfoBis = null
                        _promotion.value = null
                    }
                }
                .flatMapLatest {
                    // !== null behaves like != null, so this branch runs whenever a matching
                    // promotion was found.
                    if(promotionInfoBis !== null) {
                        instantBuyableRepository.getPromotionAmountForProduct(
                            model.id,
                            promotionId = promotionInfoBis!!.id,
                            shippingAmount = model.estimatedShippingFees
                        ).onEach {  promotionAmount ->
                            _promotion.value = promotionInfoBis!!.copy(
                                promotionInfo = PromotionInfo.Flat(promotionAmount, promotionInfoBis!!.promotionInfo.currency),
                            )
                        }
                    } else {
                        // flowOf {} emits a single lambda value. That lets map { model } still
                        // emit the product once when there is no promotion.
                        flowOf{}
                    }
                }
                .map { model }
        }

}
