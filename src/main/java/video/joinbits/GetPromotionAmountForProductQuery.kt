/*
 * Defines a GraphQL query that asks for the promotion amount applicable to a product, given one
 * ApplicablePromotionAmountInput. serializeVariables writes that input as the $input variable, and
 * the adapter from adapter() reads the reply into a Data holding one ApplicablePromotionAmount
 * with an integer amount and a Currency.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.GetPromotionAmountForProductQuery_ResponseAdapter
import video.joinbits.adapter.GetPromotionAmountForProductQuery_VariablesAdapter
import video.joinbits.selections.GetPromotionAmountForProductQuerySelections
import video.joinbits.type.ApplicablePromotionAmountInput
import video.joinbits.type.Currency

data class GetPromotionAmountForProductQuery(
  val input: ApplicablePromotionAmountInput
) : Query<GetPromotionAmountForProductQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Builds a new CompiledField on each call, rooted at the Query type with this operation's
   * selections.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Query.type
  ).selections(
    selections = GetPromotionAmountForProductQuerySelections.__root
  ).build()
  }

  override fun adapter(): Adapter<Data> = GetPromotionAmountForProductQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit
      = GetPromotionAmountForProductQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * Reading applicablePromotionAmount raises a Kotlin deprecation warning because the schema marks
   * the field deprecated, yet the query text still selects this field and not the V2 one.
   */
  data class Data(
    /**
     * Deprecated in favor of `applicablePromotionAmountV2`
     */
    @Deprecated(message =
        """Deprecated in favor of `applicablePromotionAmountV2`""")
    val applicablePromotionAmount: ApplicablePromotionAmount
  ) : Query.Data

  data class ApplicablePromotionAmount(
    val amount: Int,
    val currency: Currency
  )

  companion object {
    const val OPERATION_ID: String =
        "d862f42e428ca652b33587e4f0bc6c311a548acd4f1720424fa18b34133b3d7b"

    /**
     * $input is declared non-null with "!", so a request must always carry it, which matches the
     * non-nullable input property.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query GetPromotionAmountForProduct(\$input: ApplicablePromotionAmountInput!) { applicablePromotionAmount(input: \$input) { amount currency } }"

    const val OPERATION_NAME: String = "GetPromotionAmountForProduct"
  }
}
