/*
 * Defines a GraphQL query, with no variables, that fetches the current viewer's saved payment
 * methods of five kinds: Bancontact, PayPal, card, recurring PayPal and iDEAL. The generated
 * response adapter parses the JSON reply into the nested Data classes below. rootField links the
 * "data" root to the generated selection tree. Because there are no variables, every instance is
 * interchangeable.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import org.joda.time.DateTime
import video.joinbits.adapter.GetPaymentMethodQuery_ResponseAdapter
import video.joinbits.selections.GetPaymentMethodQuerySelections

class GetPaymentMethodQuery : Query<GetPaymentMethodQuery.Data> {
  /**
   * With no variables, any two instances compare equal, and hashCode at 17 agrees, so they act as
   * the same key.
   */
  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the operation declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetPaymentMethodQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a root field named "data" of the schema Query type, with the generated selections for
   * this operation nested beneath it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = video.joinbits.type.Query.type
  ).selections(GetPaymentMethodQuerySelections.__root).build()

  companion object {
    const val OPERATION_ID: String = "be6d1f90d9a25b1e1e2b5d0f3297baf116ba6ea3a64d7f19c7c43e8e46314288"

    // The fields requested here must match the Data classes and the response adapter, or parsing
    // will not line up.
    val OPERATION_DOCUMENT: String
      get() = "query GetPaymentMethod { viewer { paymentMethodBancontact { id name email } paymentMethodPaypal { id preAuthorizationExpireAt } paymentMethodCard { id brand last4 preAuthorizationExpireAt isGooglePay } paymentMethodPaypalRecurringPayment { id stripePaymentMethodId preAuthorizationExpireAt } paymentMethodIdeal { id bank email name } } }"

    const val OPERATION_NAME: String = "GetPaymentMethod"
  }

  data class Data(
    val viewer: Viewer?,
  ) : Query.Data

  /**
   * Each method is nullable because the viewer may have none of that kind saved.
   */
  data class Viewer(
    val paymentMethodBancontact: PaymentMethodBancontact?,
    val paymentMethodPaypal: PaymentMethodPaypal?,
    val paymentMethodCard: PaymentMethodCard?,
    val paymentMethodPaypalRecurringPayment: PaymentMethodPaypalRecurringPayment?,
    val paymentMethodIdeal: PaymentMethodIdeal?,
  )

  data class PaymentMethodBancontact(
    val id: String,
    val name: String,
    val email: String,
  )

  data class PaymentMethodPaypal(
    val id: String,
    val preAuthorizationExpireAt: DateTime?,
  )

  data class PaymentMethodCard(
    val id: String,
    val brand: String,
    val last4: String,
    val preAuthorizationExpireAt: DateTime?,
    val isGooglePay: Boolean,
  )

  data class PaymentMethodPaypalRecurringPayment(
    val id: String,
    val stripePaymentMethodId: String,
    val preAuthorizationExpireAt: DateTime?,
  )

  data class PaymentMethodIdeal(
    val id: String,
    val bank: String,
    val email: String?,
    val name: String?,
  )
}
