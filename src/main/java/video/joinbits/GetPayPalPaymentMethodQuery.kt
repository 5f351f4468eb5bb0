/*
 * Defines a GraphQL query with no variables that reads the current viewer's PayPal payment method:
 * its id and the optional pre-authorization expiry time. Callers get the query text, name and a
 * fixed id from the companion constants. The response is parsed by the generated adapter into
 * Data, then Viewer, then PaymentMethodPaypal, and any level may be null. rootField gives the same
 * selection tree rooted at the schema's Query type.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import org.joda.time.DateTime
import video.joinbits.adapter.GetPayPalPaymentMethodQuery_ResponseAdapter
import video.joinbits.selections.GetPayPalPaymentMethodQuerySelections

class GetPayPalPaymentMethodQuery() : Query<GetPayPalPaymentMethodQuery.Data> {
  /**
   * With no variables, every instance asks for the same thing, so any two instances of exactly
   * this class are equal; a subclass instance is not.
   */
  override fun equals(other: Any?): Boolean = other != null && this::class.java == other::class.java

  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Left empty because the operation declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<GetPayPalPaymentMethodQuery.Data> =
      GetPayPalPaymentMethodQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" to match the top-level key of a GraphQL response.
   */
  override fun rootField(): CompiledField {
    val CompiledField_Builder = CompiledField.Builder(
      name = "data",
      type = video.joinbits.type.Query.type,
    ).selections(GetPayPalPaymentMethodQuerySelections.__root)

    return CompiledField_Builder.build()
  }

  /**
   * viewer is null when the response carries no viewer object.
   */
  data class Data(
    val viewer: Viewer?,
  ) : Query.Data

  data class PaymentMethodPaypal(
    val id: String,
    val preAuthorizationExpireAt: DateTime?,
  )

  data class Viewer(
    val paymentMethodPaypal: PaymentMethodPaypal?,
  )

  companion object {
    const val OPERATION_ID: String =
        "3e96616261452d3f1e75a8280ae5a6f0b33da0f895aba2dd0af2f8154bd90ca7"

    val OPERATION_DOCUMENT: String
      get() = "query GetPayPalPaymentMethod { viewer { paymentMethodPaypal { id preAuthorizationExpireAt } } }"

    const val OPERATION_NAME: String = "GetPayPalPaymentMethod"
  }
}
