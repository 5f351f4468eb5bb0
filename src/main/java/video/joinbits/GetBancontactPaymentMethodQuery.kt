/*
 * Defines a GraphQL query with no variables that reads the current viewer's Bancontact payment
 * method (id, name, email) through the Apollo Kotlin runtime. The runtime builds the request from
 * id(), document() and name(). It then parses the JSON reply with adapter() into the nested Data,
 * Viewer and PaymentMethodBancontact classes. rootField() pairs the Query type with the generated
 * selection set, giving the runtime the field tree of this operation.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.GetBancontactPaymentMethodQuery_ResponseAdapter
import video.joinbits.selections.GetBancontactPaymentMethodQuerySelections

class GetBancontactPaymentMethodQuery : Query<GetBancontactPaymentMethodQuery.Data> {
  /**
   * Equality goes by class alone, because instances hold no state; this keeps it consistent with
   * the class-based hashCode below.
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

  override fun adapter(): Adapter<Data> = GetBancontactPaymentMethodQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Query.type
  )
    .selections(GetBancontactPaymentMethodQuerySelections.__root)
    .build()

  /**
   * Viewer and paymentMethodBancontact are nullable, so a reply with null at either level still
   * parses to a Data value.
   */
  data class Data(
    val viewer: Viewer?
  ) : Query.Data

  data class Viewer(
    val paymentMethodBancontact: PaymentMethodBancontact?
  )

  data class PaymentMethodBancontact(
    val id: String,
    val name: String,
    val email: String
  )

  companion object {
    const val OPERATION_ID: String =
        "e1e4827f26e0137e4153199370dcc32b3b12bdaa34a048faa458ac638d7d540b"

    val OPERATION_DOCUMENT: String
      get() = "query GetBancontactPaymentMethod { viewer { paymentMethodBancontact { id name email } } }"

    const val OPERATION_NAME: String = "GetBancontactPaymentMethod"
  }
}
