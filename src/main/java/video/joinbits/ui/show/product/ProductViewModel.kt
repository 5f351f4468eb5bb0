/*
 * Drives a show's product list screen and its pre-bid (max bid) flow. getProducts loads the
 * products together with the user's order requirements, stores the list in ProductHolder for
 * search and filtering, and then applies live product change events on top of it. Each new list
 * also refreshes the user's promotion. The pre-bid flow moves through PreBidStep states: a popup,
 * a card, loading, and missing-info. Placing a bid emits Stripe confirmation data for the UI, and
 * confirmations or Stripe results then finish the card, stop its loading, or reload the products.
 * showId must be set before any loading call.
 */
package video.joinbits.ui.show.product

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import video.joinbits.R
import video.joinbits.core.coroutines.flow.continuousRetryOnConnectionError
import video.joinbits.core.coroutines.flow.handleErrors
import video.joinbits.core.coroutines.noBehaviourOnException
import video.joinbits.core.crash.notifyError
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.core.payment.StripeConfirmPaymentIntentData
import video.joinbits.core.payment.StripePaymentResult
import video.joinbits.data.repository.product.ProductRepository
import video.joinbits.data.repository.user.PaymentMethodRepository
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.UNSET_ID
import video.joinbits.domain.model.show.LiteProductModel
import video.joinbits.domain.model.show.PRODUCT_ACTION
import video.joinbits.domain.model.show.PreBidError
import video.joinbits.domain.model.show.ProductChangedEvent
import video.joinbits.domain.model.show.ProductModel
import video.joinbits.domain.model.show.product.ProductListDataModel
import video.joinbits.domain.model.user.Promotion
import video.joinbits.domain.model.user.UserOrderRequirements
import video.joinbits.domain.repository.show.ShowRepository
import video.joinbits.domain.repository.user.UserRepository
import video.joinbits.domain.usecase.user.GetUserOrderRequirementsUseCase
import video.joinbits.ui.authenticated.AuthenticatedViewModel
import video.joinbits.ui.common.compose.ToastMessage
import video.joinbits.ui.show.bottom.ProductListFilter

/**
 * The injected repositories are the only data sources. _products and _prebidStep are the two
 * pieces of state that the other methods read back and rewrite.
 */
@HiltViewModel
internal class ProductViewModel @Inject constructor(
    internal val userRepository: UserRepository,
    private val showRepository: ShowRepository,
    private val productRepository: ProductRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val getUserOrderRequirements: GetUserOrderRequirementsUseCase,
    internal val adjustHelper: AdjustHelper,
) : AuthenticatedViewModel(userRepository) {

    var primaryColor: Int = 0
    /**
     * Cached from the latest combine in getProducts and null until the first list arrives.
     * placePrebid reads its payment method, and onMissingInformationPopupClicked deletes it.
     */
    private var userOrderRequirements: UserOrderRequirements? = null
    /**
     * Kept so that each getProducts call cancels the previous collectors, leaving only one
     * pipeline writing _products.
     */
    private var productsJob: Job? = null
    private var productsChangedJob: Job? = null

    /**
     * Read by getProducts, getPreviewProducts and the change subscription, so it must hold the
     * real show id before they run.
     */
    var showId: String = String.UNSET_ID

    /**
     * Owns the loaded list and its search and filter state. updateList and the change subscription
     * read its products value back to rebuild _products.
     */
    internal val productHolder = ProductHolder(viewModelScope)

    internal val _products = MutableStateFlow<UIState<ProductListDataModel>>(UIState.Loading)
    internal val _promotion = MutableStateFlow<Promotion?>(null)
    val promotion = _promotion.asStateFlow()

    internal val _prebidStep = MutableStateFlow<PreBidStep>(PreBidStep.UNSET)

    val prebidStep = _prebidStep.asStateFlow()

    val products = _products.asStateFlow()
    val filteredProducts = productHolder.products

    private val _previewProducts = MutableStateFlow<List<LiteProductModel>>(listOf())
    val previewProducts = _previewProducts.asStateFlow()

    private val _stripeConfirmPaymentData = MutableSharedFlow<StripeConfirmPaymentIntentData>()
    val stripeConfirmPaymentData = _stripeConfirmPaymentData.asSharedFlow().filterNotNull()

    internal val _errorMessage = MutableSharedFlow<ToastMessage>()
    val errorMessage = _errorMessage.asSharedFlow().filterNotNull()

    /**
     * These subscriptions live as long as the view model. The repository's signals re-run the
     * promotion and user refreshes, and max-bid payment confirmations are watched from the start.
     */
    init {
        viewModelScope.launch {
            userRepository.shouldUpdatePromotionalIncentive()
                .onEach { updatePromotionalIncentive() }
                .collect()
        }
        viewModelScope.launch {
            userRepository.shouldUpdateUser()
                .onEach { updateLocalUser() }
                .collect()
        }
        launchPaymentConfirmationSubscription()
    }

    /**
     * Stripe results call this with the default false, so a reload after payment also closes any
     * open pre-bid UI.
     */
    fun getProducts(isReloading: Boolean = false) {
        if (!isReloading) {
            _prebidStep.value = PreBidStep.UNSET
        }
        // Cancelling before reassigning stops an older show's or older load's collector from
        // overwriting _products.
        productsJob?.cancel()
        // combine emits only after both sources have emitted once, and then again on each new
        // value from either. Every emission refreshes the cached requirements.
        productsJob = showRepository.getProducts(showId)
            .combine(getUserOrderRequirements(showId, coroutineScope = viewModelScope)) { products, requirements ->
                userOrderRequirements = requirements
                ProductListDataModel(
                    productList = products,
                    buyerRestriction = requirements.buyerRestriction
                )
            }

            .handleErrors { e -> _products.value = e }
            .onEach { products ->
                _products.value = UIState.Success(products)
                // Pushing the list into the holder updates filteredProducts, so search and filter
                // results follow each reload.
                productHolder.setProduct(products.productList)
            }
            .thenFetchUserPromotionalIncentive()
            .launchIn(viewModelScope)
        // Restarted on every load so the subscription tracks the current showId.
        startProductsChangedSubscription()
    }

    /**
     * A one-shot fetch that keeps only products with at least one image link. On failure the error
     * is reported and the previous preview list stays.
     */
    fun getPreviewProducts() {
        viewModelScope.launch {
            try {
                _previewProducts.emit(
                    showRepository.getLiteProducts(showId).filter {
                        it.imageLinks.isNotEmpty()
                    }
                )
            } catch (e: Exception) {
                e.notifyError()
            }
        }
    }

    /**
     * Each event goes to the handler, and then _products is rebuilt from the holder's list. The
     * buyerRestriction from the current Success state is kept. The handleErrors lambda is empty,
     * so an error leaves _products as it was.
     */
    private fun startProductsChangedSubscription() {
        productsChangedJob?.cancel()
        productsChangedJob = showRepository.subscribeProductsChange(showId)
            // changes only apply once the product list has been loaded
            .filter { _products.value is UIState.Success }
            .onEach { productChangedEvent ->
                updateProductsOnEvent(productChangedEvent)
            }
            .map { productHolder.products.value }
            .onEach { products ->
                _products.value = UIState.Success(
                    ProductListDataModel(
                        productList = products,
                        (_products.value as UIState.Success<ProductListDataModel>).data.buyerRestriction
                    )
                )
            }
            .continuousRetryOnConnectionError("subscribeProductsChange")
            .handleErrors { }
            .launchIn(viewModelScope)
    }

    /**
     * A null event is ignored. The handler receives this view model so it can change its state.
     */
    private fun updateProductsOnEvent(productChangedEvent: ProductChangedEvent?) {
        viewModelScope.launch { productChangedEvent?.let { ProductChangedHandler(it, this@ProductViewModel).handle() } }
    }

    /**
     * The search runs in viewModelScope, and the results appear through filteredProducts.
     */
    fun filterBySearchedProducts(searchedProducts: String) {
        viewModelScope.launch {
            productHolder.searchProducts(searchedProducts)
        }
    }

    /**
     * Filtering works like search: it goes through the holder, and the results appear in
     * filteredProducts.
     */
    fun filterByDefinedFilter(filter: ProductListFilter) {
        viewModelScope.launch {
            productHolder.filter(filter)
        }
    }

    /**
     * The currency match uses the first product's price currency. For example, with products
     * priced in EUR and promotions in USD and EUR, the first EUR promotion becomes _promotion. If
     * nothing matches, _promotion is set to null. Errors go to checkAuthenticationThrowable.
     */
    internal fun updatePromotionalIncentive() {
        userRepository.getUserInformation()
            .onEach { user ->
                // only promotions in the currency of the listed products apply
                val promotions =
                    user.promotions.filter { it.promotionInfo.currency == productHolder.products.value.firstOrNull()?.priceInfo?.currency }
                if (promotions.isNotEmpty()
                ) _promotion.value =
                    promotions.first()
                else _promotion.value = null
            }
            .catch { e -> checkAuthenticationThrowable(e) }
            .launchIn(viewModelScope)
    }

    /**
     * Only following is tracked in analytics. The follow toast appears while the repository says
     * it should, and then its flag is set.
     */
    fun followProduct(following: Boolean, productId: String, source: AdjustHelper.Companion.FollowProductSource) {
        if (following) {
            adjustHelper.trackSetNotificationOnProduct(productId, source)
            showRepository.followProduct(productId)
                .onEach {
                    // Runs for each product the follow call emits, before updateList applies it.
                    if (userRepository.shouldDisplayFollowProductToast()) {
                        _errorMessage.emit(ToastMessage.StringResMessage(R.string.follow_product_notification_info))
                        userRepository.setDisplayFollowProductToast()
                    }
                }
                .updateList()
        } else {
            showRepository.unfollowProduct(productId)
                .updateList()
        }
    }

    /**
     * The product returned by a follow or unfollow call is applied as a CHANGED event, the same
     * path as live changes. _products is then rebuilt from the holder, keeping the current
     * buyerRestriction.
     */
    private fun Flow<ProductModel>.updateList() {
        this
            .onEach {
                updateProductsOnEvent(
                    ProductChangedEvent(
                        it,
                        null,
                        PRODUCT_ACTION.CHANGED
                    )
                )
            }
            .map { productHolder.products.value }
            .onEach { products ->
                _products.value = UIState.Success(
                    ProductListDataModel(
                        productList = products,
                        (_products.value as UIState.Success<ProductListDataModel>).data.buyerRestriction
                    )
                )
            }
            .catch { e ->
                checkAuthenticationThrowable(e)
            }
            .launchIn(viewModelScope)
    }

    fun onPrebidButtonClicked(productId: String) {
        adjustHelper.trackMaxBidTapped(productId, AdjustHelper.Companion.MaxBidSource.PRODUCT_LIST)
        // The info popup comes first while the repository still asks for it. Otherwise the card
        // opens directly.
        if (userRepository.shouldDisplayPreBidInfo()) {
            _prebidStep.value = PreBidStep.DISPLAY_POPUP(productId)
        } else {
            _prebidStep.value = PreBidStep.DISPLAY_CARD(productId)
        }
    }

    fun onPrebidPopUpClicked(productId: String) {
        // Recording that the info was seen means the next pre-bid click goes straight to the card.
        userRepository.setDisplayPreBidInfo()
        _prebidStep.value = PreBidStep.DISPLAY_CARD(productId, false)
    }

    fun onPrebidButtonCloseClicked() {
        _prebidStep.value = PreBidStep.UNSET
    }

    /**
     * Marks the open card as loading and emits the placeMaxBid result for the UI to confirm with
     * Stripe. If the payment method is missing, the exception is thrown inside the try, so it ends
     * as a toast and the loading stops.
     */
    fun placePrebid(amount: Int, productId: String) {
        viewModelScope.launch {
            _prebidStep.value = (_prebidStep.value as PreBidStep.DISPLAY_CARD).copy(isLoading = true)
            try {
                val paymentMethod = userOrderRequirements?.paymentMethod!!
                _stripeConfirmPaymentData.emit(
                    productRepository.placeMaxBid(
                        productId,
                        amount,
                        paymentMethod
                    )
                )
            } catch (e: Exception) {
                // The emit runs in its own coroutine, so the loading reset below does not wait for
                // errorMessage collectors.
                viewModelScope.launch { _errorMessage.emit(ToastMessage.StringMessage(e.message.orEmpty())) }
                // Only updated while the step is still DISPLAY_CARD.
                (_prebidStep.value as? PreBidStep.DISPLAY_CARD)?.let { _prebidStep.value = it.copy(isLoading = false) }
            }
        }
    }

    private fun launchPaymentConfirmationSubscription() {
        viewModelScope.launch {
            // A confirmation for the open card finishes it (success card) or stops its loading (error);
            // any other closes the pre-bid UI.
            productRepository.subscribeMaxBidPaymentConfirmation()
                .onEach {
                    // The collector is invoked as a function with each confirmation and decides
                    // the card's next state.
                    if (_prebidStep.value is PreBidStep.DISPLAY_CARD) PaymentConfirmationCollector(this@ProductViewModel)(it)
                    else _prebidStep.value = PreBidStep.UNSET
                }
                .catch { e -> e.notifyError() }
                .collect()
        }
    }

    /**
     * A cancelled or failed payment reloads the products and shows a toast. Any other result is
     * ignored here.
     */
    fun onStripePaymentResult(paymentResult: StripePaymentResult) {
        if (paymentResult is StripePaymentResult.Canceled) {
            viewModelScope.launch {
                getProducts()
                _errorMessage.emit(ToastMessage.StringMessage("Payment confirmation have been cancelled"))
            }
        }
        if (paymentResult is StripePaymentResult.Failed) {
            viewModelScope.launch {
                getProducts()
                _errorMessage.emit(ToastMessage.StringMessage("Payment confirmation have failed try again"))
            }
        }
    }

    /**
     * After the success animation, a reload refreshes the list and resets the pre-bid step to
     * UNSET.
     */
    fun onConfirmPaymentAnimationEnded() {
        getProducts()
    }

    /**
     * Replaces whatever step is open with the popup for this product and error.
     */
    fun onMaxBidMissingInformation(productId: String, preBidError: PreBidError) {
        _prebidStep.value = PreBidStep.DISPLAY_MISSING_INFO_POPUP(
            id = productId,
            preBidError = preBidError
        )
    }

    fun onMissingInformationPopupDismiss() {
        _prebidStep.value = PreBidStep.UNSET
    }

    /**
     * Only an invalid payment method triggers action: the cached method is deleted, and each
     * emission of the delete flow reloads the products so the requirements are fetched again. The
     * step closes immediately in every case.
     */
    fun onMissingInformationPopupClicked(preBidError: PreBidError) {
        if (preBidError == PreBidError.PAYMENT_METHOD_INVALID) {
            userOrderRequirements?.paymentMethod?.let { paymentMethod ->
                viewModelScope.launch {
                    paymentMethodRepository.delete(paymentMethod)
                        .collect { getProducts() }
                }
            }
        }
        _prebidStep.value = PreBidStep.UNSET
    }

    /**
     * Each user emission starts updatePromotionalIncentive. noBehaviourOnException is the
     * coroutine context this collection runs with.
     */
    internal fun updateLocalUser() {
        viewModelScope.launch(noBehaviourOnException) {
            userRepository.getUserInformation()
                .onEach { updatePromotionalIncentive() }
                .collect()
        }
    }

    // refreshes the user's promotion each time a new product list arrives
    private fun Flow<ProductListDataModel>.thenFetchUserPromotionalIncentive() =
        this.flatMapLatest { productListDataModel ->
            updatePromotionalIncentive()
            // The list passes through unchanged. flatMapLatest only makes the refresh run once per
            // list.
            flowOf(productListDataModel)
        }
}
