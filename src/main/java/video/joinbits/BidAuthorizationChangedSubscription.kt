/*
 * Describes a GraphQL subscription, with no variables, for the Apollo Kotlin runtime. The client
 * sends the text from OPERATION_DOCUMENT, and each pushed response is read by the response adapter
 * into Data. rootField gives the runtime the compiled selection tree for that response, rooted at
 * the Subscription type. Inside Data, the payment method carries __typename and one nullable field
 * per inline fragment, one for PayPal and one for card.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import org.joda.time.DateTime

import video.joinbits.adapter.BidAuthorizationChangedSubscription_ResponseAdapter
import video.joinbits.selections.BidAuthorizationChangedSubscriptionSelections

class BidAuthorizationChangedSubscription() : Subscription<BidAuthorizationChangedSubscription.Data> {
  /**
   * The two fragment fields are nullable because the query selects them as inline fragments on
   * different concrete types. __typename names the type the server actually returned.
   */
  data class PreAuthorizedPaymentMethod(
    val __typename: String,
    val onPaymentMethodPaypal: OnPaymentMethodPaypal?,
    val onPaymentMethodCard: OnPaymentMethodCard?,
  )

  data class PreAuthorizationChanged(
    val preAuthorizedPaymentMethod: PreAuthorizedPaymentMethod,
  )

  data class Data(
    val preAuthorizationChanged: PreAuthorizationChanged,
  ) : Subscription.Data

  data class OnPaymentMethodPaypal(
    val id: String,
    val preAuthorizationExpireAt: DateTime?,
  )

  data class OnPaymentMethodCard(
    val id: String,
    val brand: String,
    val last4: String,
    val preAuthorizationExpireAt: DateTime?,
    val isGooglePay: Boolean,
  )

  /**
   * The class has no properties, so any two instances count as equal; hashCode below returns the
   * class hash to stay consistent with this.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = BidAuthorizationChangedSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", video.joinbits.type.Subscription.type)
      .selections(BidAuthorizationChangedSubscriptionSelections.__root)
      .build()

  /**
   * An ID identifying this operation.
   */
  override fun id(): String = OPERATION_ID

  /**
   * The name of this operation.
   */
  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation has no variables
  }

  companion object {
    const val OPERATION_ID: String = "92ba8223580aa23497db65490ede8940d7009ed4d029c563f39107838bf67785"

    /**
     * Returned fresh from a getter each time. Data and its nested classes mirror this text field
     * for field, so a change to the query needs matching changes there and in the adapter.
     */
    val OPERATION_DOCUMENT: String
      get() = "subscription BidAuthorizationChanged { preAuthorizationChanged { preAuthorizedPaymentMethod { __typename ... on PaymentMethodPaypal { id preAuthorizationExpireAt } ... on PaymentMethodCard { id brand last4 preAuthorizationExpireAt isGooglePay } } } }"

    const val OPERATION_NAME: String = "BidAuthorizationChanged"
  }
}
