package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import org.joda.time.DateTime
import video.joinbits.adapter.GetPayPalPaymentRecurringBillingMethodQuery_ResponseAdapter
import video.joinbits.selections.GetPayPalPaymentRecurringBillingMethodQuerySelections

class GetPayPalPaymentRecurringBillingMethodQuery() :
    Query<GetPayPalPaymentRecurringBillingMethodQuery.Data> {
  /**
   * Equality by exact runtime class: with no variables, every instance ask for the same data.
   */
  override fun equals(other: Any?): Boolean = other != null && this::class.java == other::class.java

  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * No variables exist, so the writer is left untouched.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<GetPayPalPaymentRecurringBillingMethodQuery.Data> =
      GetPayPalPaymentRecurringBillingMethodQuery_ResponseAdapter.Data.obj()

  /**
   * The field name "data" matches the top-level key of the response JSON that the adapter reads.
   */
  override fun rootField(): CompiledField {
    val CompiledField_Builder = CompiledField.Builder(
      name = "data",
      type = video.joinbits.type.Query.type,
    ).selections(GetPayPalPaymentRecurringBillingMethodQuerySelections.__root)

    return CompiledField_Builder.build()
  }

  data class Data(
    val viewer: Viewer?,
  ) : Query.Data

  /**
   * When the method exists, id and stripePaymentMethodId are always present.
   * preAuthorizationExpireAt may still be null.
   */
  data class PaymentMethodPaypalRecurringPayment(
    val id: String,
    val stripePaymentMethodId: String,
    val preAuthorizationExpireAt: DateTime?,
  )

  /**
   * A null here means the viewer has no recurring PayPal method, not a parse failure.
   */
  data class Viewer(
    val paymentMethodPaypalRecurringPayment: PaymentMethodPaypalRecurringPayment?,
  )

  companion object {
    const val OPERATION_ID: String =
        "679c83fac854e3b00e6563b794eecb3fa94723fc8ad065dd202bbd7b882ba5aa"

    val OPERATION_DOCUMENT: String
      get() = "query GetPayPalPaymentRecurringBillingMethod { viewer { paymentMethodPaypalRecurringPayment { id stripePaymentMethodId preAuthorizationExpireAt } } }"

    const val OPERATION_NAME: String = "GetPayPalPaymentRecurringBillingMethod"
  }
}
