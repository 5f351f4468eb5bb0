/*
 * Backs a product detail screen: it loads one product, tracks whether the user follows the product
 * and its seller, and drives a max-bid flow from the button tap through popups, a bid card, Stripe
 * payment confirmation and a result. getProduct fills the shared product state. The follow
 * actions, the step updates and the payment callbacks read that state and write copies or changes
 * back to it. Each step change goes through updatePrebidState, which ignores changes until a
 * product is loaded and then recomputes the card flag and button state from the step and the
 * product's preBidState. A payment confirmation subscription, started at construction, ends each
 * bid by moving to FINISH or back to the card with an error toast.
 */
package video.joinbits.ui.product

import video.joinbits.domain.model.UNSET_ID
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import video.joinbits.R
import video.joinbits.core.coroutines.noBehaviourOnException
import video.joinbits.core.crash.notifyError
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.core.payment.StripeConfirmPaymentIntentData
import video.joinbits.core.payment.StripePaymentResult
import video.joinbits.data.repository.product.ProductRepository
import video.joinbits.data.repository.user.PaymentMethodRepository
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.product.ExtendedProduct
import video.joinbits.domain.model.show.PreBidError
import video.joinbits.domain.model.show.PreBidState
import video.joinbits.domain.model.user.UserOrderRequirements
import video.joinbits.domain.model.user.UserUpdatedValue
import video.joinbits.domain.model.user.profile.FollowButtonState
import video.joinbits.domain.repository.show.ShowRepository
import video.joinbits.domain.repository.user.UserRepository
import video.joinbits.domain.usecase.user.GetUserOrderRequirementsUseCase
import video.joinbits.ui.authenticated.AuthenticatedViewModel
import video.joinbits.ui.common.compose.ToastMessage
import video.joinbits.ui.show.product.PreBidStep

@HiltViewModel
class ExtendedProductDetailViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val showRepository: ShowRepository,
    private val productRepository: ProductRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val getUserOrderRequirements: GetUserOrderRequirementsUseCase,
    private val adjustHelper: AdjustHelper
) : AuthenticatedViewModel(userRepository) {

    /**
     * Filled by each getProduct call from the order requirements use case; its paymentMethod is
     * what placePrebid bids with and what an invalid-payment-method popup deletes.
     */
    private var userOrderRequirements: UserOrderRequirements? = null

    /**
     * Starts as Loading; most methods below act only once this holds Success, since they read the
     * product id, seller or preBidState from it.
     */
    private val _data = MutableStateFlow<UIState<ExtendedProduct>>(UIState.Loading)
    val data = _data.asStateFlow()

    private val _followButtonState = MutableStateFlow(FollowButtonState.HIDDEN)
    val followButtonState: StateFlow<FollowButtonState> = _followButtonState.asStateFlow()

    private val _prebidStep = MutableStateFlow<PreBidStep>(PreBidStep.UNSET)
    val prebidStep: StateFlow<PreBidStep> = _prebidStep.asStateFlow()

    /**
     * No replay buffer, so a value emitted while nothing collects is not delivered later; the
     * screen has to be collecting before placePrebid runs.
     */
    private val _stripeConfirmPaymentData = MutableSharedFlow<StripeConfirmPaymentIntentData>()
    val stripeConfirmPaymentData =
        _stripeConfirmPaymentData.asSharedFlow().filterNotNull()

    private val _errorMessage = MutableSharedFlow<ToastMessage>()
    val errorMessage = _errorMessage.asSharedFlow().filterNotNull()

    private val _maxBidCard = MutableStateFlow(false)
    val maxBidCard: StateFlow<Boolean> = _maxBidCard.asStateFlow()

    private val _preBidButtonState = MutableStateFlow<PreBidButtonState>(PreBidButtonState.NONE)
    val preBidButtonState: StateFlow<PreBidButtonState> = _preBidButtonState.asStateFlow()

    /**
     * Whenever the user repository signals a user update, the product already shown is fetched
     * again by its id; before the first Success nothing is refetched.
     */
    init {
        viewModelScope.launch {
            userRepository.shouldUpdateUser()
                .onEach {
                    if (_data.value is UIState.Success) {
                        getProduct((_data.value as UIState.Success<ExtendedProduct>).data.id)
                    }
                }
                .collect()
        }

        // Started once here so a confirmation arriving at any time updates this screen.
        launchPaymentConfirmationSubscription()
    }

    fun getProduct(productId: String?) {
        // A FINISH step survives refreshes, so the confirmed-bid card stays up until
        // onConfirmPaymentAnimationEnded clears it; any other step is reset.
        if (_prebidStep.value !is PreBidStep.FINISH) updatePrebidState(PreBidStep.UNSET)
        viewModelScope.launch {

            // With no id the screen goes straight to Error and no request is made.
            if (productId == null) {
                _data.emit(UIState.Error())
                return@launch
            }

            try {
                val product = productRepository.getProduct(productId)
                // Order requirements are scoped to the product's show, or to its shop when there is no show
                val productIdProductResp = product.show?.id ?: String.UNSET_ID
                // collect suspends this coroutine until the requirements flow completes, keeping
                // its last value, so the follow state and product below are published only
                // afterwards.
                getUserOrderRequirements(productIdProductResp, product.shop?.id ?: String.UNSET_ID, viewModelScope).collect {
                    userOrderRequirements = it
                }
                _followButtonState.value = mapFollowState(product.seller.isFollowing)
                // During FINISH the fresh product is not emitted and the button state is not
                // reset, so the finish card is not replaced mid-animation.
                if (_prebidStep.value !is PreBidStep.FINISH) {
                    updateUiState(PreBidStep.UNSET, product.preBidState)
                    _data.emit(UIState.Success(product))
                }
            } catch (t: Throwable) {
                // Any failure, including one from the requirements flow, turns the whole screen
                // into Error with the throwable's message.
                _data.emit(UIState.Error(t.localizedMessage))
            }
        }
    }

    private fun mapFollowState(isFollowing: Boolean) = if (isFollowing) {
        FollowButtonState.FOLLOW
    } else {
        FollowButtonState.UNFOLLOW
    }

    fun followProduct(productId: String) {
        adjustHelper.trackSetNotificationOnProduct(
            productId,
            AdjustHelper.Companion.FollowProductSource.SEARCH_PRODUCT
        )
        // The product is marked followed only after the repository flow emits; on failure the
        // state is left as it was and the throwable goes to the authentication check.
        showRepository.followProduct(productId)
            .onEach {
                val data = (_data.value as UIState.Success<ExtendedProduct>).data
                    .copy(isFollowing = true)
                _data.value = UIState.Success(data)
            }
            .catch { throwable ->
                checkAuthenticationThrowable(throwable)
            }
            .launchIn(viewModelScope)
    }

    fun unfollowProduct(productId: String) {
        showRepository.unfollowProduct(productId)
            .onEach {
                val data = (_data.value as UIState.Success<ExtendedProduct>).data
                    .copy(isFollowing = false)
                _data.value = UIState.Success(data)
            }
            .catch { throwable ->
                checkAuthenticationThrowable(throwable)
            }
            .launchIn(viewModelScope)
    }

    /**
     * The button shows a disabled state while the request runs, switches to FOLLOW and raises the
     * seller's follower count by one on success (10 becomes 11), and returns to UNFOLLOW on error.
     */
    fun followSeller(id: String) {
        adjustHelper.trackFollowSeller(
            id,
            AdjustHelper.Companion.FollowSellerSource.SEARCH_PRODUCT
        )
        userRepository.follow(id)
            .onStart {
                _followButtonState.emit(FollowButtonState.UNFOLLOW_DISABLED)
            }
            .onEach {
                _followButtonState.emit(FollowButtonState.FOLLOW)
                updateFollowValue(true)
                updateFollowerCount(1)
            }
            .catch {
                _followButtonState.emit(FollowButtonState.UNFOLLOW)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Mirrors followSeller: disabled while running, UNFOLLOW with count minus one on success (11
     * becomes 10), FOLLOW again on error.
     */
    fun unfollowSeller(id: String) {
        userRepository.unfollow(id)
            .onStart {
                _followButtonState.emit(FollowButtonState.FOLLOW_DISABLED)
            }
            .onEach {
                _followButtonState.emit(FollowButtonState.UNFOLLOW)
                updateFollowValue(false)
                updateFollowerCount(-1)
            }
            .catch {
                _followButtonState.emit(FollowButtonState.FOLLOW)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Mutates the loaded seller in place, then wraps the same product in a new Success; nothing
     * happens if no product is loaded.
     */
    private fun updateFollowValue(isFollowing: Boolean) {
        if (_data.value is UIState.Success) {
            val value = (_data.value as UIState.Success<ExtendedProduct>).data
            value.seller.isFollowing = isFollowing
            _data.value = UIState.Success(value)
        }
    }

    private fun updateFollowerCount(increment: Int) {
        if (_data.value is UIState.Success) {
            (_data.value as UIState.Success<ExtendedProduct>).data.apply {
                seller.followerCount += increment
                _data.value = UIState.Success(this)
            }
        }
    }

    private fun launchPaymentConfirmationSubscription() {
        viewModelScope.launch {
            productRepository.subscribeMaxBidPaymentConfirmation()
                .onEach {
                    // A null value means the max bid payment was confirmed; otherwise it carries the error message
                    if (it == null) {
                        if (_data.value is UIState.Success) {
                            adjustHelper.trackMaxBidSuccess(
                                (_data.value as UIState.Success<ExtendedProduct>).data.id,
                                AdjustHelper.Companion.MaxBidSource.SEARCH_PRODUCT
                            )
                            if ((_data.value as UIState.Success<ExtendedProduct>).data.isFollowing.not()) {
                                adjustHelper.trackSetNotificationOnProduct(
                                    (_data.value as UIState.Success<ExtendedProduct>).data.id,
                                    AdjustHelper.Companion.FollowProductSource.SEARCH_PRODUCT
                                )
                            }
                        }
                        // Set directly rather than through updatePrebidState, so the card flag and
                        // button state keep the values they had for the card step.
                        _prebidStep.value =
                            PreBidStep.FINISH((_data.value as UIState.Success<ExtendedProduct>).data.id)
                    } else {
                        _errorMessage.emit(
                            ToastMessage.StringMessage(it)
                        )
            // A failed confirmation shows the message, then returns to the card with loading
            // cleared so the user can try again.
            updatePrebidState(
                            PreBidStep.DISPLAY_CARD(
                                id = (_data.value as UIState.Success<ExtendedProduct>).data.id,
                                isLoading = false
                            )
                        )
                    }
                }
                .catch {
                    // An error from the subscription is reported and ends collection, so later
                    // confirmations are no longer observed by this ViewModel.
                    notifyError(it)
                }.collect()
        }
    }

    fun placePrebid(amount: Int, productId: String) {
        viewModelScope.launch {
            // Expects the card to be on screen; the card's loading flag is raised before the
            // network call.
            updatePrebidState((_prebidStep.value as PreBidStep.DISPLAY_CARD).copy(isLoading = true))
            try {
                val paymentData = productRepository.placeMaxBid(
                    productId,
                    amount,
                    userOrderRequirements?.paymentMethod!!
                )
                // Hands the intent data to the screen for Stripe confirmation; the outcome returns
                // through onStripePaymentResult and the confirmation subscription.
                _stripeConfirmPaymentData.emit(paymentData)
            } catch (e: Exception) {
                // The toast is emitted in its own coroutine so clearing the card's loading flag
                // does not wait on the shared flow's collectors.
                viewModelScope.launch {
                    _errorMessage.emit(
                        ToastMessage.StringMessage(
                            e.message ?: "An issue happen, please try again"
                        )
                    )
                }
                (_prebidStep.value as? PreBidStep.DISPLAY_CARD)?.let { updatePrebidState(it.copy(isLoading = false)) }
            }
        }
    }

    fun onPrebidButtonClicked(productId: String) {
        adjustHelper.trackMaxBidTapped(
            productId,
            AdjustHelper.Companion.MaxBidSource.SEARCH_PRODUCT
        )
        // The info popup appears first until onPrebidPopUpClicked records that it was shown; after
        // that a tap opens the card directly.
        if (userRepository.shouldDisplayPreBidInfo()) {
            updatePrebidState(PreBidStep.DISPLAY_POPUP(productId))
        } else {
            updatePrebidState(PreBidStep.DISPLAY_CARD(productId))
        }
    }

    fun onMaxBidMissingInformation(productId: String, preBidError: PreBidError) {
        // Set directly, so the card flag and button state are not recomputed for this popup step.
        _prebidStep.value = PreBidStep.DISPLAY_MISSING_INFO_POPUP(productId, preBidError)
    }

    fun onMissingInformationPopupClicked(preBidError: PreBidError) {
        // For an invalid payment method the stored method is deleted, then the local user is
        // refreshed and a payment method update is announced; the step is reset at once without
        // waiting for the deletion.
        if (preBidError == PreBidError.PAYMENT_METHOD_INVALID) {
            userOrderRequirements?.paymentMethod?.let {
                viewModelScope.launch {
                    paymentMethodRepository.delete(it).collect {
                        updateLocalUser()
                        userRepository.notifyShouldUpdateUser(
                            UserUpdatedValue.PaymentMethodUpdated(null)
                        )
                    }
                }
            }
        }
        updatePrebidState(PreBidStep.UNSET)
    }

    private fun updateLocalUser() {
        // Fetches the user and persists each emitted value; the coroutine uses the
        // noBehaviourOnException context.
        viewModelScope.launch(noBehaviourOnException) {
            userRepository.getUserInformation().onEach {
                userRepository.persistUser(it)
            }.collect()
        }
    }

    fun onPrebidPopUpClicked(productId: String) {
        userRepository.setDisplayPreBidInfo()
        updatePrebidState(PreBidStep.DISPLAY_CARD(productId, false))
    }

    fun onMissingInformationPopupDismiss() {
        updatePrebidState(PreBidStep.UNSET)
    }

    fun onPrebidButtonCloseClicked() {
        updatePrebidState(PreBidStep.UNSET)
    }

    /**
     * The step is reset before reloading so getProduct's FINISH check passes and the refreshed
     * product is published.
     */
    fun onConfirmPaymentAnimationEnded() {
        updatePrebidState(PreBidStep.UNSET)
        getProduct((_data.value as UIState.Success<ExtendedProduct>).data.id)
    }

    /**
     * Only Canceled and Failed are handled, each by reloading the product and showing a toast; any
     * other result changes nothing here.
     */
    fun onStripePaymentResult(paymentResult: StripePaymentResult) {
        if (paymentResult is StripePaymentResult.Canceled) {
            viewModelScope.launch {
                getProduct((_data.value as UIState.Success<ExtendedProduct>).data.id)
                _errorMessage.emit(
                    ToastMessage.StringResMessage(R.string.stripe_payment_confirmation_cancelled)
                )
            }
        }
        if (paymentResult is StripePaymentResult.Failed) {
            viewModelScope.launch {
                getProduct((_data.value as UIState.Success<ExtendedProduct>).data.id)
                // A failure's own message is shown when it has one, otherwise the generic failure
                // string.
                _errorMessage.emit(
                    paymentResult.throwable.message?.let {
                        ToastMessage.StringMessage(
                            it
                        )
                    } ?: ToastMessage.StringResMessage(
                        R.string.stripe_payment_confirmation_failed_message
                    )
                )
            }
        }
    }

    /**
     * The step changes only when a product is loaded, because the button state depends on that
     * product's preBidState.
     */
    private fun updatePrebidState(preBidStep: PreBidStep) {
        if (_data.value is UIState.Success) {
            val product = (_data.value as UIState.Success<ExtendedProduct>).data
            _prebidStep.value = preBidStep
            updateUiState(preBidStep, product.preBidState)
        }
    }

    /**
     * Example: DISPLAY_CARD with ENABLE gives card true and CLOSE; UNSET with ENABLE gives card
     * false and PREBID; DISABLE with UNAVAILABLE or ALREADY_PREBID gives NONE; DISABLE with any
     * other error gives PREBID. Any state that is not ENABLE is cast to DISABLE.
     */
    private fun updateUiState(prebidStep: PreBidStep, prebidState: PreBidState) {
        val isCard = prebidStep is PreBidStep.DISPLAY_CARD || prebidStep is PreBidStep.FINISH
        _maxBidCard.value = isCard
        _preBidButtonState.value =
            if (prebidState is PreBidState.ENABLE) {
                if (isCard) PreBidButtonState.CLOSE else PreBidButtonState.PREBID
            } else if ((prebidState as PreBidState.DISABLE).error == PreBidError.UNAVAILABLE ||
                prebidState.error == PreBidError.ALREADY_PREBID
            ) {
                PreBidButtonState.NONE
            } else {
                PreBidButtonState.PREBID
            }
    }
}
