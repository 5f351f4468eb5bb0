/*
 * Drives the pre-bid payment authorization for a show and exposes its progress as a state flow
 * plus one-shot Stripe confirm data and error messages. A click calls the repository's
 * pre-authorization, which moves the state to LOADING and forwards each returned confirm payload.
 * After each forwarded payload, a subscription to authorization events starts, and that
 * subscription is what sets GRANTED. Failure or cancellation can also be reported back from
 * outside through the public callbacks.
 */
package video.joinbits.ui.show.bottom

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import video.joinbits.core.coroutines.flow.continuousRetryOnConnectionError
import video.joinbits.core.payment.StripeConfirmPaymentIntentData
import video.joinbits.data.repository.user.PaymentMethodRepository
import video.joinbits.domain.model.payment.PaymentMethod
import video.joinbits.domain.model.user.UserUpdatedValue
import video.joinbits.domain.repository.user.UserRepository
import video.joinbits.ui.authenticated.AuthenticatedViewModel

@HiltViewModel
class BidAuthorizationViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val paymentMethodRepository: PaymentMethodRepository
) : AuthenticatedViewModel(userRepository) {

    /**
     * Starts at NOT_GRANTED; LOADING, GRANTED and FAILED are set only by the methods below.
     */
    private val _bidAuthorisationState: MutableStateFlow<BidAuthorizationState> =
        MutableStateFlow(BidAuthorizationState.NOT_GRANTED)
    val bidAuthorisationState = _bidAuthorisationState.asStateFlow()

    /**
     * No replay or buffer, so a payload emitted while nothing collects is dropped rather than held
     * for a later collector.
     */
    private val _stripeConfirmPaymentData = MutableSharedFlow<StripeConfirmPaymentIntentData?>()

    /**
     * Nulls are still emitted into the shared flow but never reach collectors.
     */
    val stripeConfirmPaymentData = _stripeConfirmPaymentData.asSharedFlow().filterNotNull()

    /**
     * Kept so a new subscription cancels the old one and only one event collector runs.
     */
    private var preBidAuthorizationJob: Job? = null

    private val _stripeErrorMessage = MutableSharedFlow<String?>()
    val stripeErrorMessage = _stripeErrorMessage.asSharedFlow().filterNotNull()

    fun preBidForAuthorisationClick(showId: String, paymentMethod: PaymentMethod) {
        viewModelScope.launch {
            paymentMethodRepository.processPreAuthorizationOnActivePaymentMethod(
                showId,
                paymentMethod,
            )
                .onStart { _bidAuthorisationState.value = BidAuthorizationState.LOADING }
                .onEach { data ->
                    _stripeConfirmPaymentData.emit(data)
                    // The subscription starts only after the confirm data has been emitted.
                    // GRANTED then comes from this subscription's events, not from the
                    // pre-authorization call. Every emission replaces the previous collector in
                    // viewModelScope.
                    subscribeToPreBidAuthorizationEvent()
                }
                .catch {
                    // State becomes FAILED and the message is queued before the throwable is
                    // checked for an authentication problem.
                    onPreBidFailed(it.message)
                    checkAuthenticationThrowable(it)
                }
                .collect()
        }
    }

    private fun subscribeToPreBidAuthorizationEvent() {
        preBidAuthorizationJob?.cancel()
        // Each event notifies the user repository of the updated method first, then marks the bid
        // as GRANTED.
        preBidAuthorizationJob = paymentMethodRepository.subscribePreBidAuthorization()
            .continuousRetryOnConnectionError("subscribePreBidAuthorization")
            .onEach { method ->
                userRepository.notifyShouldUpdateUser(
                    UserUpdatedValue.PaymentMethodUpdated(
                        paymentMethod = method,
                    )
                )
                _bidAuthorisationState.value = BidAuthorizationState.GRANTED
            }
            .catch { checkAuthenticationThrowable(it) }
            .launchIn(viewModelScope)
    }


    fun onPreBidFailed(message: String?) {
        _bidAuthorisationState.value = BidAuthorizationState.FAILED
        // Launched because emit suspends, which keeps this callable from non-suspending UI code.
        viewModelScope.launch { _stripeErrorMessage.emit(message) }
    }

    /**
     * Resets only the state; an active event subscription keeps running and can still set GRANTED.
     */
    fun onPreBidCancelled() {
        _bidAuthorisationState.value = BidAuthorizationState.NOT_GRANTED
    }
}
