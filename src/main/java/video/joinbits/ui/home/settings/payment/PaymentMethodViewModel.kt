/*
 * Drives the payment-method settings flow: it loads the saved method, adds a card, iDEAL,
 * Bancontact, PayPal, recurring PayPal or Google Pay method, and deletes one. Each action runs a
 * repository flow in viewModelScope and reports through hot flows: list state, button state,
 * errors, navigation steps and the data the screen needs to hand to Stripe or Google Pay. The
 * button state goes DISABLED when a request starts and back to ENABLED on failure, or later when
 * the screen reports a failed, cancelled or finished confirmation. A repository change
 * subscription, started at construction, refreshes the list after a payment-method change. Form
 * progress lives in addData, which is kept in the SavedStateHandle.
 */
package video.joinbits.ui.home.settings.payment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Currency
import javax.inject.Inject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import video.joinbits.core.coroutines.flow.handleErrors
import video.joinbits.core.coroutines.noBehaviourOnException
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.core.payment.StripeConfirmPaymentIntentData
import video.joinbits.core.payment.StripePaymentResult
import video.joinbits.core.payment.StripeSetupIntentData
import video.joinbits.data.repository.user.PaymentMethodRepository
import video.joinbits.domain.model.ApiResponse
import video.joinbits.domain.model.ButtonState
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.payment.PaymentIdealBank
import video.joinbits.domain.model.payment.PaymentIntentInfo
import video.joinbits.domain.model.payment.PaymentMethod
import video.joinbits.domain.model.payment.PaymentMethodEligibility
import video.joinbits.domain.model.payment.PaymentMethodType
import video.joinbits.domain.model.payment.PaymentStep
import video.joinbits.domain.model.payment.add.PaymentAddData
import video.joinbits.domain.model.user.UserUpdatedValue
import video.joinbits.domain.repository.user.UserRepository
import video.joinbits.ui.common.compose.emitThrowableMessage

@HiltViewModel
class PaymentMethodViewModel @Inject constructor(
    state: SavedStateHandle,
    internal val paymentMethodRepository: PaymentMethodRepository,
    internal val userRepository: UserRepository,
    internal val adjustHelper: AdjustHelper,
) : ViewModel() {

    /**
     * Navigation events; a SharedFlow with no replay, so a step emitted while nothing collects is
     * lost.
     */
    internal val _nextScreen = MutableSharedFlow<PaymentStep>()
    val nextScreen = _nextScreen.asSharedFlow().filterNotNull()

    internal val _data = MutableStateFlow<UIState<List<PaymentMethod>>>(UIState.Loading)
    val data = _data.asStateFlow()

    // Backed by the saved state handle
    private var _addData: PaymentAddData? by object : ReadWriteProperty<Any?, PaymentAddData?> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): PaymentAddData? =
            state[property.name]

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: PaymentAddData?) {
            state[property.name] = value
        }
    }
    /**
     * Always the object held in the handle; the setters below change its fields in place and never
     * reassign _addData.
     */
    val addData: PaymentAddData

    /**
     * Starts ENABLED; only this class writes it.
     */
    internal val _buttonsState = MutableStateFlow(ButtonState.ENABLED)
    val buttonsState = _buttonsState.asStateFlow()

    private val _stripeSetupIntentData = MutableSharedFlow<StripeSetupIntentData>()
    val stripeSetupIntentData = _stripeSetupIntentData.asSharedFlow().filterNotNull()

    /**
     * Null messages are dropped by filterNotNull, so a null error shows nothing.
     */
    private val _errorMessage = MutableSharedFlow<String?>()
    val errorMessage = _errorMessage.asSharedFlow().filterNotNull()

    private val _enabledPaymentMethods =
        MutableStateFlow<UIState<PaymentMethodEligibility>>(UIState.Loading)
    val enabledPaymentMethods = _enabledPaymentMethods.asStateFlow()

    private val _googlePayConfirmPaymentData = MutableSharedFlow<PaymentIntentInfo>()
    val googlePayConfirmPaymentData =
        _googlePayConfirmPaymentData.asSharedFlow().filterNotNull()

    private val _stripeConfirmPaymentData = MutableSharedFlow<StripeConfirmPaymentIntentData>()
    val stripeConfirmPaymentData =
        _stripeConfirmPaymentData.asSharedFlow().filterNotNull()

    init {
        // Keeps progress restored from the handle and creates a fresh PaymentAddData only on first
        // start.
        if (_addData == null) {
            _addData = PaymentAddData()
        }
        // Must be set before the calls below, since other methods read addData.
        addData = _addData!!
        checkPaymentMethodsAvailability()
        subscribeToPaymentMethodChanged()
    }

    /**
     * Each call starts a new collection. No method routes the screen to type selection; an
     * existing one fills the list, where the screen already is (routing to the list again would
     * open a new list, whose fetch would route again without end).
     */
    fun fetchPaymentMethods(initialCall: Boolean = false) {
        // Every emission of this fetch goes to the collector, which is told whether this is the
        // first call.
        paymentMethodRepository.getPaymentMethod()
            .onEach(PaymentMethodFetchCollector(initialCall, this)::invoke)
            .handleErrors {
                _data.emit(UIState.Error())
            }
            .launchIn(viewModelScope)
    }

    private fun subscribeToPaymentMethodChanged() {
        // Lives as long as the ViewModel; each successful change notification starts its own list
        // fetch, and earlier fetches are not cancelled.
        paymentMethodRepository.subscribePaymentMethodChanged().onEach {
            when (it) {
                is ApiResponse.Success -> {
                    paymentMethodRepository.getPaymentMethod()
                        .onEach(PaymentMethodChangeHandler(this)::invoke)
                        .handleErrors(PaymentMethodErrorHandler(this)::invoke)
                        .launchIn(viewModelScope)
                }
                is ApiResponse.Error -> {
                    // The same message goes to both the error stream and the list state, and the
                    // buttons are unlocked.
                    _errorMessage.emit(it.message)
                    _data.emit(UIState.Error(it.message))
                    _buttonsState.emit(ButtonState.ENABLED)
                }
            }
        }
            .handleErrors {
                _data.emit(UIState.Error())
                _buttonsState.emit(ButtonState.ENABLED)
            }
            .launchIn(viewModelScope)
    }

    fun addPaymentMethodCard(cardNumber: String, expiration: String, cardVerification: String) {
        adjustHelper.trackPaymentAdd(paymentMethodType = AdjustHelper.Companion.PaymentMethodType.CARD)
        // The expiration string is split by position, so "0427" passes 4 and 27; a string shorter
        // than four characters or holding non-digits throws here, before any flow starts or the
        // buttons change.
        paymentMethodRepository.addCard(cardNumber, expiration.substring(0, 2).toInt(), expiration.substring(2, 4).toInt(), cardVerification)
            .onStart { _buttonsState.emit(ButtonState.DISABLED) }
            .catch {
                _buttonsState.emit(ButtonState.ENABLED)
                emitThrowableMessage(_errorMessage, it)
            }
            .flatMapLatest { paymentMethodRepository.getPaymentMethod() }
            .onEach {
                // A null method from the repository gives an empty list.
                _data.emit(UIState.Success(listOfNotNull(it)))
                _buttonsState.emit(ButtonState.ENABLED)
                updateLocalUser(UserUpdatedValue.PaymentMethodUpdated(it))
            }
            .handleErrors {
                _data.emit(UIState.Error())
                _buttonsState.emit(ButtonState.ENABLED)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Success does not re-enable the buttons; they stay disabled until onStripePaymentResult or a
     * change notification reports the outcome.
     */
    fun addPaymentMethodIdeal(name: String, email: String, bank: PaymentIdealBank) {
        adjustHelper.trackPaymentAdd(paymentMethodType = AdjustHelper.Companion.PaymentMethodType.IDEAL)
        paymentMethodRepository.addIdeal(bank)
            .onStart { _buttonsState.emit(ButtonState.DISABLED) }
            .onEach { _stripeSetupIntentData.emit(StripeSetupIntentData.Ideal(name, email, bank, it)) }
            .catch {
                _buttonsState.emit(ButtonState.ENABLED)
                emitThrowableMessage(_errorMessage, it)
            }
            .launchIn(viewModelScope)
    }

    fun addPaymentMethodBancontact(name: String, email: String) {
        adjustHelper.trackPaymentAdd(paymentMethodType = AdjustHelper.Companion.PaymentMethodType.BANCONTACT)
        // Unlike iDEAL, the name is sent to the repository too; the email only goes into the setup
        // data.
        paymentMethodRepository.addBancontact(name)
            .onStart { _buttonsState.emit(ButtonState.DISABLED) }
            .onEach { _stripeSetupIntentData.emit(StripeSetupIntentData.Bancontact(name, email, it)) }
            .catch {
                _buttonsState.emit(ButtonState.ENABLED)
                emitThrowableMessage(_errorMessage, it)
            }
            .launchIn(viewModelScope)
    }

    private fun addPaymentMethodPaypal() {
        adjustHelper.trackPaymentAdd(paymentMethodType = AdjustHelper.Companion.PaymentMethodType.PAYPAL)
        paymentMethodRepository.addPayPal()
            .onStart { _buttonsState.emit(ButtonState.DISABLED) }
            .onEach { _stripeConfirmPaymentData.emit(StripeConfirmPaymentIntentData.Paypal(it)) }
            .catch {
                _buttonsState.emit(ButtonState.ENABLED)
                emitThrowableMessage(_errorMessage, it)
            }
            .launchIn(viewModelScope)
    }

    private fun addGooglePay() {
        adjustHelper.trackPaymentAdd(paymentMethodType = AdjustHelper.Companion.PaymentMethodType.GOOGLE_PAY)
        paymentMethodRepository.addGooglePay()
            .onStart { _buttonsState.emit(ButtonState.DISABLED) }
            .onEach {
                // The amount is always paired with the euro currency.
                _googlePayConfirmPaymentData.emit(
                    PaymentIntentInfo(it, Currency.getInstance("EUR")),
                )
            }
            .catch {
                _buttonsState.emit(ButtonState.ENABLED)
                emitThrowableMessage(_errorMessage, it)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Uses a suspending call instead of a flow, so errors are handled with try and catch, but it
     * leaves the same button and error state as the flow-based adds.
     */
    private fun addPaymentMethodPaypalRecurring() {
        adjustHelper.trackPaymentAdd(paymentMethodType = AdjustHelper.Companion.PaymentMethodType.PAYPAL_RECURRING_BILLING)
        viewModelScope.launch {
            try {
                _buttonsState.emit(ButtonState.DISABLED)
                // The result is passed to Stripe as the client secret for a recurring-billing
                // setup.
                val clientSecret =
                    paymentMethodRepository.createPaypalPaymentMethodForRecurringPayments()
                _stripeSetupIntentData.emit(StripeSetupIntentData.PaypalRecurringBilling(clientSecret))
            } catch (e: Exception) {
                _buttonsState.emit(ButtonState.ENABLED)
                emitThrowableMessage(_errorMessage, e)
            }
        }
    }

    fun deletePaymentMethod(paymentMethod: PaymentMethod) {
        paymentMethodRepository.delete(paymentMethod)
            .onStart { _buttonsState.emit(ButtonState.DISABLED) }
            .catch {
                _buttonsState.emit(ButtonState.ENABLED)
                emitThrowableMessage(_errorMessage, it)
            }
            .onEach {
                _buttonsState.emit(ButtonState.ENABLED)
                updateLocalUser(UserUpdatedValue.PaymentMethodUpdated(null))
                _nextScreen.emit(PaymentStep.ADD_SELECT_TYPE)
            }
            .handleErrors {
                _data.emit(UIState.Error())
                _buttonsState.emit(ButtonState.ENABLED)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Only Failed and Canceled unlock the buttons; any other result leaves them as they are.
     */
    fun onStripePaymentResult(result: StripePaymentResult) {
        when (result) {
            is StripePaymentResult.Failed -> {
                viewModelScope.launch {
                    _buttonsState.emit(ButtonState.ENABLED)
                    // A throwable without a message gives an empty string, which still passes the
                    // filter and is shown.
                    _errorMessage.emit(result.throwable.message.orEmpty())
                }
            }
            is StripePaymentResult.Canceled -> {
                viewModelScope.launch {
                    _buttonsState.emit(ButtonState.ENABLED)
                }
            }
            else -> Unit
        }
    }

    fun setPaymentMethodType(type: PaymentMethodType) {
        // Stores the enum name, so a restored state keeps the text and not the enum value.
        addData.type = type.name
        // Card, iDEAL and Bancontact open their own form; for GOOGLE_PAY, PAYPAL and
        // PAYPAL_RECURRING_BILLING, FINISHED is computed but never emitted, because the second
        // when starts a request instead.
        val nextState = when (type) {
            PaymentMethodType.CARD -> PaymentStep.ADD_CARD_INFO
            PaymentMethodType.IDEAL -> PaymentStep.ADD_IDEAL_INFO
            PaymentMethodType.BANCONTACT -> PaymentStep.ADD_BANCONTACT_INFO
            else -> PaymentStep.FINISHED
        }
        when (type) {
            PaymentMethodType.GOOGLE_PAY -> addGooglePay()
            PaymentMethodType.PAYPAL_RECURRING_BILLING -> addPaymentMethodPaypalRecurring()
            PaymentMethodType.PAYPAL -> addPaymentMethodPaypal()
            else -> viewModelScope.launch { _nextScreen.emit(nextState) }
        }
    }

    /**
     * The details are kept in addData, which lives in the saved state, so the bank step can read
     * them even after the process is recreated.
     */
    fun setIdealAccountDetails(name: String, email: String) {
        addData.name = name
        addData.email = email
        viewModelScope.launch {
            _nextScreen.emit(PaymentStep.ADD_IDEAL_BANK)
        }
    }

    fun onPreAuthFailed(message: String?) {
        viewModelScope.launch {
            // A null message is filtered out downstream, so onPreAuthFailed(null) only unlocks the
            // buttons.
            _errorMessage.emit(message)
            _buttonsState.emit(ButtonState.ENABLED)
        }
    }

    fun onPreAuthCancelled() {
        viewModelScope.launch {
            _buttonsState.emit(ButtonState.ENABLED)
        }
    }

    /**
     * Clears the form fields but keeps shouldDismissOnFinish, which decides whether the flow
     * closes or goes back to the list.
     */
    internal suspend fun onAddCompleted() {
        addData.type = null
        addData.name = null
        addData.email = null
        adjustHelper.trackPaymentMethodAdded()
        val nextState = if (addData.shouldDismissOnFinish) {
            PaymentStep.FINISHED
        } else {
            PaymentStep.LIST_ALL
        }
        _nextScreen.emit(nextState)
    }

    internal fun updateLocalUser(userUpdatedValue: UserUpdatedValue) =
        // The user query answers once: the job ends once the update is stored and notified.
        viewModelScope.launch(noBehaviourOnException) {
            // Uses the user query's results together with the given update, applied by
            // LocalUserUpdater.
            userRepository.getUserInformation().onEach(LocalUserUpdater(this@PaymentMethodViewModel, userUpdatedValue)::invoke).collect()
        }

    /**
     * Runs once at construction; the result is not fetched again later.
     */
    private fun checkPaymentMethodsAvailability() {
        paymentMethodRepository.getPaymentMethodEligibility()
            .onEach { _enabledPaymentMethods.emit(UIState.Success(it)) }
            .catch {
                // A failed check still gives Success, with all four eligibility flags false, so
                // the screen never sees an Error or Loading state here.
                _enabledPaymentMethods.emit(
                    UIState.Success(
                        PaymentMethodEligibility(false, false, false, false),
                    ),
                )
            }
            .launchIn(viewModelScope)
    }

    /**
     * The flag is read later by onAddCompleted; the viewed event is only tracked when the flow is
     * to close on finish.
     */
    fun setShouldDismissOnFinish(shouldCloseOnFinish: Boolean) {
        addData.shouldDismissOnFinish = shouldCloseOnFinish
        if (shouldCloseOnFinish) {
            adjustHelper.trackAddPaymentMethodViewed()
        }
    }

    /**
     * Only reports the message; the button state is left unchanged.
     */
    fun onGooglePayMissingPaymentMethodError(errorMessage: String) {
        viewModelScope.launch {
            _errorMessage.emit(errorMessage)
        }
    }
}
