/*
 * Runs the screen for a failed order: it loads the failed order together with the current payment
 * method, shows it as a UI state and lets the user retry the payment. getOrder publishes the
 * combined data and, once a payment method is known, starts a payment-status subscription that can
 * mark the retry button completed or errored. retryPayment needs data already shown; it asks for
 * Stripe confirmation data, which the UI collects, and the Stripe outcome returns through
 * onStripePaymentResult. All these paths share the retry button state.
 */
package video.joinbits.ui.home.order.failed

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import video.joinbits.core.coroutines.flow.continuousRetryOnConnectionError
import video.joinbits.core.crash.notifyError
import video.joinbits.core.log.log
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.core.payment.StripeConfirmPaymentIntentData
import video.joinbits.core.payment.StripePaymentResult
import video.joinbits.data.repository.order.OrderRepository
import video.joinbits.data.repository.show.AuctionRepository
import video.joinbits.data.repository.user.PaymentMethodRepository
import video.joinbits.domain.model.UNSET_ID
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.order.OrderFailedDataModel
import video.joinbits.domain.model.show.PaymentStatus
import video.joinbits.domain.repository.user.UserRepository
import video.joinbits.ui.authenticated.AuthenticatedViewModel

@HiltViewModel
class OrderFailedViewModel @Inject constructor(
  userRepository: UserRepository,
  private val orderRepository: OrderRepository,
  private val auctionRepository: AuctionRepository,
  private val paymentMethodRepository: PaymentMethodRepository,
  internal val adjustHelper: AdjustHelper
) : AuthenticatedViewModel(userRepository) {

  var orderId: String = String.UNSET_ID
  private val _data = MutableStateFlow<UIState<OrderFailedDataModel>>(UIState.Loading)
  val data: StateFlow<UIState<OrderFailedDataModel>> = _data.asStateFlow()

  /**
   * Written by getOrder, retryPayment, onStripePaymentResult and the status subscription, so the
   * last writer wins.
   */
  internal val _retryButtonState = MutableStateFlow<RetryButtonState>(RetryButtonState.DISABLE)
  val retryButtonState: StateFlow<RetryButtonState> = _retryButtonState.asStateFlow()

  private var orderStatusJob: Job? = null
  /**
   * No replay: a value emitted while nothing collects is dropped, so the UI must be collecting
   * before retryPayment runs.
   */
  private val _stripeConfirmPaymentData = MutableSharedFlow<StripeConfirmPaymentIntentData>()
  val stripeConfirmPaymentData: Flow<StripeConfirmPaymentIntentData> =
    _stripeConfirmPaymentData.asSharedFlow().filterNotNull()

  fun getOrder() {
    orderRepository.getFailedOrder()
      .combine(paymentMethodRepository.getPaymentMethod()) { order, paymentMethod ->
        if (_retryButtonState.value !is RetryButtonState.ERROR) {
          // An ERROR stays in place here; otherwise the button follows the payment method, so a
          // method removed later turns ENABLE back to DISABLE.
          if (paymentMethod != null) {
            _retryButtonState.value = RetryButtonState.ENABLE
          } else {
            _retryButtonState.value = RetryButtonState.DISABLE
          }
        }
        // The method is attached to the order so retryPayment can read both from the shown data.
        order.copy(paymentMethod = paymentMethod)
      }
      .onStart {
        // Keep already loaded data visible while reloading
        if (_data.value !is UIState.Success) {
          _data.value = UIState.Loading
        }
      }
      .onEach { data ->
        _data.value = UIState.Success(data)
        // Each emission with a method restarts the subscription, because subscribePaymentStatus
        // cancels the previous job first.
        if (data.paymentMethod != null)
          // The status is watched only once a payment method is known, for the order shown.
          subscribePaymentStatus(data.order.id)
      }
      .catch {
        checkAuthenticationThrowable(it)
        // After an error this collection has ended; showing fresh data needs another getOrder
        // call.
        _data.value = UIState.Error(it.message)
      }
      .launchIn(viewModelScope)
  }

  fun retryPayment() {
    // Only valid once getOrder has shown data with a payment method; otherwise the cast or the !!
    // throws.
    val shown = (_data.value as UIState.Success<OrderFailedDataModel>).data
    val paymentMethod = shown.paymentMethod!!
    orderRepository.retryPayment(shown.order.id, paymentMethod)
      .onStart {
        // LOADING lasts until Stripe reports back, the status subscription changes it, or the
        // request fails.
        _retryButtonState.value = RetryButtonState.LOADING
      }
      .onEach { paymentData ->
        paymentData?.also { _stripeConfirmPaymentData.emit(paymentData) }
      }
      .catch { _retryButtonState.value = RetryButtonState.ERROR(it.message) }
      .launchIn(viewModelScope)
  }

  fun onStripePaymentResult(result: StripePaymentResult) {
    log("OrderFailedViewModel") { "onStripePaymentResult($result)" }
    // A success is not handled here; COMPLETED comes from the payment-status subscription.
    if (result == StripePaymentResult.Canceled) _retryButtonState.value = RetryButtonState.ENABLE
    if (result is StripePaymentResult.Failed) _retryButtonState.value = RetryButtonState.ERROR(result.throwable.message)
  }

  private fun subscribePaymentStatus(orderId: String) {
    // Keeps at most one status subscription, always for the order shown most recently.
    orderStatusJob?.cancel()
    orderStatusJob = viewModelScope.launch {
      auctionRepository.subscribePaymentStatusChanged(orderId)
        .continuousRetryOnConnectionError("paymentStatus")
        .onEach { orderSubscription ->
          orderSubscription.paymentStatus.also {
            when (it) {
              // A pending SEPA debit counts as paid, so the button completes and success is
              // tracked.
              PaymentStatus.SUCCESS,
              PaymentStatus.PENDING_SEPA_DEBIT -> {
                _retryButtonState.value = RetryButtonState.COMPLETED
                adjustHelper.trackPaymentSuccess(orderId)
              }
              PaymentStatus.ERROR -> {
                // Keeps an existing error and its message instead of replacing it with one that
                // has none.
                if (_retryButtonState.value !is RetryButtonState.ERROR)
                  _retryButtonState.value = RetryButtonState.ERROR()
              }
              else -> {
              }
            }
          }
        }.catch { error ->
          notifyError(error)
        }.collect()
    }
  }
}
