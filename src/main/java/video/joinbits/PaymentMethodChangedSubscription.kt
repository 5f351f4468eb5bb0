/*
 * Defines a GraphQL subscription with no variables that reports a payment method change, which is
 * either a newly added payment method or a pre-authorization error. Apollo takes the id, query
 * text and name from the companion constants. It parses each response through the response adapter
 * into the nested Data classes, following the selection tree built in rootField. Each inline
 * fragment in the query has a matching nullable On... property.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import org.joda.time.DateTime

import video.joinbits.adapter.PaymentMethodChangedSubscription_ResponseAdapter
import video.joinbits.selections.PaymentMethodChangedSubscriptionSelections

class PaymentMethodChangedSubscription : Subscription<PaymentMethodChangedSubscription.Data> {
    override fun adapter(): Adapter<Data> = PaymentMethodChangedSubscription_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = video.joinbits.type.Subscription.type)
            .selections(selections = PaymentMethodChangedSubscriptionSelections.__root)
            .build()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Equality depends on the class alone because the operation holds no state, so any two
     * instances are equal and hashCode hashes the class to stay consistent.
     */
    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Left empty because the subscription document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    data class Data(
        val paymentMethodChanged: PaymentMethodChanged
    ) : Subscription.Data

    /**
     * __typename gives the concrete result type, and the two nullable properties match the query's
     * PaymentMethodAdded and PreAuthorizationError fragments.
     */
    data class PaymentMethodChanged(
        val __typename: String,
        val onPaymentMethodAdded: OnPaymentMethodAdded?,
        val onPreAuthorizationError: OnPreAuthorizationError?
    )

    data class OnPaymentMethodAdded(
        val paymentMethod: PaymentMethod
    )

    data class PaymentMethod(
        val __typename: String,
        val onPaymentMethodBancontact: OnPaymentMethodBancontact?,
        val onPaymentMethodPaypal: OnPaymentMethodPaypal?,
        val onPaymentMethodIdeal: OnPaymentMethodIdeal?,
        val onPaymentMethodCard: OnPaymentMethodCard?
    )

    data class OnPaymentMethodBancontact(
        val id: String,
        val name: String,
        val email: String
    )

    data class OnPaymentMethodPaypal(
        val id: String,
        val preAuthorizationExpireAt: DateTime?
    )

    /**
     * optionalName and optionalEmail are aliases of name and email in the document, so their JSON
     * keys are the alias names.
     */
    data class OnPaymentMethodIdeal(
        val id: String,
        val bank: String,
        val optionalName: String?,
        val optionalEmail: String?
    )

    data class OnPaymentMethodCard(
        val id: String,
        val last4: String,
        val brand: String,
        val preAuthorizationExpireAt: DateTime?,
        val isGooglePay: Boolean
    )

    data class OnPreAuthorizationError(
        val error: Error
    )

    data class Error(
        val code: String,
        val message: String
    )

    companion object {
        const val OPERATION_ID: String = "2359ac82df5fd920b484e9df3dd86c2e508069c3deac89557726ad54322f9f55"

        /**
         * The aliases, fragment types and fields in this text must match the data classes and
         * adapter, since they decide the response JSON shape.
         */
        val OPERATION_DOCUMENT: String
            get() = "subscription PaymentMethodChanged { paymentMethodChanged { __typename ... on PaymentMethodAdded { paymentMethod { __typename ... on PaymentMethodBancontact { id name email } ... on PaymentMethodPaypal { id preAuthorizationExpireAt } ... on PaymentMethodIdeal { id bank optionalName: name optionalEmail: email } ... on PaymentMethodCard { id last4 brand preAuthorizationExpireAt isGooglePay } } } ... on PreAuthorizationError { error { code message } } } }"

        const val OPERATION_NAME: String = "PaymentMethodChanged"
    }
}
