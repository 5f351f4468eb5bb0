/*
 * Wraps the app's payment GraphQL operations: each method takes a client from apolloProvider, runs
 * one query, mutation or subscription, and maps the response data into domain types, a client
 * secret string or Unit. Queries and mutations use get(), while the two subscriptions use
 * getForSub(). The add methods that return a String hand back a setup or payment intent client
 * secret from the server, while card creation and every deletion only signal completion. The class
 * keeps no state beyond the injected provider, so its one shared instance just builds a fresh call
 * per request.
 */
package video.joinbits.data.repository.user

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import video.joinbits.BidAuthorizationChangedSubscription
import video.joinbits.CreateBancontactPaymentMethodMutation
import video.joinbits.CreateCardPaymentMethodMutation
import video.joinbits.CreateGooglePayPayWithPreAuthPaymentMethodMutation
import video.joinbits.CreateIdealPaymentMethodMutation
import video.joinbits.CreatePayPalWithPreAuthPaymentMethodMutation
import video.joinbits.CreatePaypalPaymentMethodForRecurringPaymentsPayloadMutation
import video.joinbits.DeleteBancontactPaymentMethodMutation
import video.joinbits.DeleteCardPaymentMethodMutation
import video.joinbits.DeleteIdealPaymentMethodMutation
import video.joinbits.DeletePayPalPaymentMethodMutation
import video.joinbits.DeletePaypalPaymentMethodForRecurringPaymentsMethodMutation
import video.joinbits.GetPaymentMethodEligibilityQuery
import video.joinbits.GetPaymentMethodQuery
import video.joinbits.PaymentMethodChangedSubscription
import video.joinbits.ProcessBidAuthorizationMutation
import video.joinbits.core.kotlin.mapToUnit
import video.joinbits.core.network.LoginAsMode
import video.joinbits.core.network.graphql.ApolloProvider
import video.joinbits.core.payment.StripeConfirmPaymentIntentData
import video.joinbits.data.mapper.user.PaymentMethodMapper
import video.joinbits.data.repository.assertNoGraphQLErrors
import video.joinbits.domain.model.ApiResponse
import video.joinbits.domain.model.payment.PaymentIdealBank
import video.joinbits.domain.model.payment.PaymentMethod
import video.joinbits.domain.model.payment.PaymentMethodEligibility
import video.joinbits.type.CreateBancontactPaymentMethodOnStripeInput
import video.joinbits.type.CreateCardPaymentMethodInput
import video.joinbits.type.CreateIdealPaymentMethodOnStripeInput
import video.joinbits.type.ProcessPreAuthorizationOnActivePaymentMethodInput

@Singleton
class PaymentMethodRepository @Inject constructor(
    private val apolloProvider: ApolloProvider,
) {
    /**
     * The flow is cold, so no request is sent until it is collected. Each emitted response is
     * checked for GraphQL errors, and a null viewer becomes a null PaymentMethod instead of an
     * error, so collectors must handle null.
     */
    fun getPaymentMethod(): Flow<PaymentMethod?> = apolloProvider.get()
        .query(GetPaymentMethodQuery())
        .toFlow()
        .assertNoGraphQLErrors()
        .map { it.dataAssertNoErrors.viewer }
        .map { it?.let { PaymentMethodMapper.map(it) } }

    /**
     * LoginAsMode.check() runs when the method is called, before the flow is built, so it acts at
     * call time rather than at collection. The card fields go into the mutation input unchanged.
     */
    fun addCard(cardNumber: String, expMonth: Int, expYear: Int, cardVerification: String): Flow<Unit> {
        LoginAsMode.check()
        return apolloProvider.get()
            .mutation(CreateCardPaymentMethodMutation(CreateCardPaymentMethodInput(
                number = cardNumber,
                expYear = expYear,
                expMonth = expMonth,
                cvc = cardVerification
            )))
            .toFlow()
            .assertNoGraphQLErrors()
            .mapToUnit()
    }

    /**
     * Returns a payment intent client secret from the pre-authorized PayPal creation, while the
     * Google Pay, iDEAL and Bancontact add methods return setup intent secrets.
     */
    fun addPayPal(): Flow<String> {
        LoginAsMode.check()
        return apolloProvider.get()
            .mutation(CreatePayPalWithPreAuthPaymentMethodMutation())
            .toFlow()
            .assertNoGraphQLErrors()
            .map { it.dataAssertNoErrors.createViewerPreAuthorizedPaypalPaymentMethod.paymentIntentClientSecret }
    }

    fun addGooglePay(): Flow<String> {
        LoginAsMode.check()
        return apolloProvider.get()
            .mutation(CreateGooglePayPayWithPreAuthPaymentMethodMutation())
            .toFlow()
            .assertNoGraphQLErrors()
            .map { it.dataAssertNoErrors.createCardPaymentMethodUsingGooglePay.setupIntentClientSecret }
    }

    /**
     * Unlike the flow-based add methods, this suspends for a single executed response and returns
     * the setup intent secret directly, so GraphQL errors arrive as exceptions thrown to the
     * caller.
     */
    suspend fun createPaypalPaymentMethodForRecurringPayments(): String {
        LoginAsMode.check()
        return apolloProvider.get()
            .mutation(CreatePaypalPaymentMethodForRecurringPaymentsPayloadMutation())
            .execute()
            .assertNoGraphQLErrors()
            .dataAssertNoErrors
            .createPaypalPaymentMethodForRecurringPayments
            .setupIntentClientSecret
    }

    /**
     * The bank is sent by its stripeCode, not by its enum name.
     */
    fun addIdeal(bank: PaymentIdealBank): Flow<String> {
        LoginAsMode.check()
        return apolloProvider.get()
            .mutation(CreateIdealPaymentMethodMutation(CreateIdealPaymentMethodOnStripeInput(bank = bank.stripeCode)))
            .toFlow()
            .assertNoGraphQLErrors()
            .map { it.dataAssertNoErrors.createIdealPaymentMethodOnStripe.setupIntentClientSecret }
    }

    fun addBancontact(name: String): Flow<String> {
        LoginAsMode.check()
        return apolloProvider.get()
            .mutation(CreateBancontactPaymentMethodMutation(CreateBancontactPaymentMethodOnStripeInput(name)))
            .toFlow()
            .assertNoGraphQLErrors()
            .map { it.dataAssertNoErrors.createBancontactPaymentMethodOnStripe.setupIntentClientSecret }
    }

    /**
     * Each PaymentMethod subtype routes to its own delete mutation, except Card and GooglePay,
     * which share DeleteCardPaymentMethodMutation. None of the mutations takes an id, so the
     * argument only chooses which mutation runs. Because the when is the returned expression it
     * must stay exhaustive, so a new subtype must be routed here before it compiles.
     */
    fun delete(paymentMethod: PaymentMethod): Flow<Unit> {
        LoginAsMode.check()
        return when (paymentMethod) {
            is PaymentMethod.PayPal -> apolloProvider.get()
                .mutation(DeletePayPalPaymentMethodMutation())
                .toFlow()
                .assertNoGraphQLErrors()
                .mapToUnit()

            is PaymentMethod.PaypalRecurringBilling -> apolloProvider.get()
                .mutation(DeletePaypalPaymentMethodForRecurringPaymentsMethodMutation())
                .toFlow()
                .assertNoGraphQLErrors()
                .mapToUnit()

            is PaymentMethod.Card,
            is PaymentMethod.GooglePay -> apolloProvider.get()
                .mutation(DeleteCardPaymentMethodMutation())
                .toFlow()
                .assertNoGraphQLErrors()
                .mapToUnit()

            is PaymentMethod.Ideal -> apolloProvider.get()
                .mutation(DeleteIdealPaymentMethodMutation())
                .toFlow()
                .assertNoGraphQLErrors()
                .mapToUnit()

            is PaymentMethod.Bancontact -> apolloProvider.get()
                .mutation(DeleteBancontactPaymentMethodMutation())
                .toFlow()
                .assertNoGraphQLErrors()
                .mapToUnit()
        }
    }

    /**
     * A missing viewer or any null flag defaults to false, so an absent answer disables that
     * option rather than enabling it. Example: a viewer with isPaypalEligible = true and the other
     * flags null yields paypalEnabled true and the other three false.
     */
    fun getPaymentMethodEligibility(): Flow<PaymentMethodEligibility> {
        return  apolloProvider.get()
            .query(GetPaymentMethodEligibilityQuery())
            .toFlow()
            .assertNoGraphQLErrors()
            .map { it.dataAssertNoErrors.viewer }
            .map {
                val isPaypalEligible = it?.isPaypalEligible ?: false
                val isBancontactEligible = it?.isBancontactEligible ?: false
                val isPaypalRecurringBillingsEligible =
                    it?.isPaypalRecurringPaymentEligible ?: false
                val isGooglePayEligible = it?.isGooglePayEligible ?: false
                PaymentMethodEligibility(
                    paypalEnabled = isPaypalEligible,
                    bancontactEnabled = isBancontactEligible,
                    paypalRecurringPaymentEnabled = isPaypalRecurringBillingsEligible,
                    googlePayEnabled = isGooglePayEligible
                )
            }
    }

    /**
     * Only showId is sent to the server; paymentMethod never leaves the client and only picks
     * which StripeConfirmPaymentIntentData variant wraps the returned secret. This chain has no
     * assertNoGraphQLErrors step, so errors surface only through dataAssertNoErrors throwing
     * inside map.
     */
    fun processPreAuthorizationOnActivePaymentMethod(
        showId: String,
        paymentMethod: PaymentMethod,
    ): Flow<StripeConfirmPaymentIntentData> = apolloProvider.get()
        .mutation(ProcessBidAuthorizationMutation(ProcessPreAuthorizationOnActivePaymentMethodInput(showId)))
        .toFlow()
        .map {
            val paymentIntentClientSecret = it.dataAssertNoErrors.processPreAuthorizationOnActivePaymentMethod
                .paymentIntentClientSecret
            // Card and GooglePay both map to Card, Ideal and Bancontact share Default, and each
            // PayPal kind has its own variant. For example, a GooglePay method with secret s
            // yields Card(s).
            when (paymentMethod) {
                is PaymentMethod.Card -> StripeConfirmPaymentIntentData.Card(paymentIntentClientSecret)
                is PaymentMethod.Ideal -> StripeConfirmPaymentIntentData.Default(paymentIntentClientSecret)
                is PaymentMethod.Bancontact -> StripeConfirmPaymentIntentData.Default(paymentIntentClientSecret)
                is PaymentMethod.PayPal -> StripeConfirmPaymentIntentData.Paypal(paymentIntentClientSecret)
                is PaymentMethod.PaypalRecurringBilling -> StripeConfirmPaymentIntentData.PaypalRecurringBilling(
                    paymentIntentClientSecret
                )
                is PaymentMethod.GooglePay -> StripeConfirmPaymentIntentData.Card(paymentIntentClientSecret)
            }
        }

    /**
     * Each subscription event's preAuthorizationChanged payload goes through PaymentMethodMapper,
     * so every event emits the method as the mapper builds it. No assertNoGraphQLErrors step runs
     * here.
     */
    fun subscribePreBidAuthorization(): Flow<PaymentMethod?> = apolloProvider.getForSub()
        .subscription(BidAuthorizationChangedSubscription())
        .toFlow()
        .map {
            val card = it.dataAssertNoErrors.preAuthorizationChanged
            PaymentMethodMapper.map(card)
        }

    /**
     * Each event is expected to carry either onPaymentMethodAdded or onPreAuthorizationError. An
     * added method becomes Success with the mapped value, and otherwise the error fragment's
     * message becomes Error.
     */
    fun subscribePaymentMethodChanged(): Flow<ApiResponse<PaymentMethod?>> = apolloProvider.getForSub()
        .subscription(PaymentMethodChangedSubscription())
        .toFlow()
        .map {
            val container = it.dataAssertNoErrors.paymentMethodChanged
            container.onPaymentMethodAdded?.let { paymentMethod ->
                ApiResponse.Success(PaymentMethodMapper.map(paymentMethod))
            } ?: run {
                // Reached only when onPaymentMethodAdded is null. The !! then throws if
                // onPreAuthorizationError is also null, which ends the flow with that exception.
                ApiResponse.Error(container.onPreAuthorizationError!!.error.message)
            }
        }
}
