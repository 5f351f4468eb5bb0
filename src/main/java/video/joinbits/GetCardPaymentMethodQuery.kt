/*
 * Defines a GraphQL query with no variables that reads the current viewer's card payment method
 * through the Apollo Kotlin runtime. The runtime builds the request from id(), document() and
 * name(), and serializeVariables writes nothing. adapter() parses the reply into Data, then
 * Viewer, then PaymentMethodCard. rootField() gives the runtime the selection tree rooted at the
 * Query type.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import org.joda.time.DateTime
import video.joinbits.adapter.GetCardPaymentMethodQuery_ResponseAdapter
import video.joinbits.selections.GetCardPaymentMethodQuerySelections

class GetCardPaymentMethodQuery : Query<GetCardPaymentMethodQuery.Data> {
  /**
   * Equality goes by class alone, because the query holds no state, matching the class-based
   * hashCode.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetCardPaymentMethodQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Query.type
  )
    .selections(GetCardPaymentMethodQuerySelections.__root)
    .build()

  data class Data(
    val viewer: Viewer?
  ) : Query.Data

  data class Viewer(
    val paymentMethodCard: PaymentMethodCard?
  )

  /**
   * Of the card fields, only preAuthorizationExpireAt may be null. It is held as a Joda DateTime,
   * so that scalar has to be converted to and from its JSON form.
   */
  data class PaymentMethodCard(
    val id: String,
    val brand: String,
    val last4: String,
    val preAuthorizationExpireAt: DateTime?,
    val isGooglePay: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "828420f5555f106299dc1f40599c235d63b3689857c20911e16c435278291d35"

    val OPERATION_DOCUMENT: String
      get() = "query GetCardPaymentMethod { viewer { paymentMethodCard { id brand last4 preAuthorizationExpireAt isGooglePay } } }"

    const val OPERATION_NAME: String = "GetCardPaymentMethod"
  }
}
