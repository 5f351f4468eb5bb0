/*
 * Describes one GraphQL mutation to the Apollo runtime, carrying the order input the caller
 * builds. The request sends the text from document() along with the id and name, and writes the
 * input through the variables adapter. The reply is read through the response adapter into Data,
 * then PlaceInstantBuyProductOrder, then Order. rootField() gives the same selection tree, rooted
 * at the schema's Mutation type.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.PlaceInstantBuyOrderMutation_ResponseAdapter
import video.joinbits.adapter.PlaceInstantBuyOrderMutation_VariablesAdapter
import video.joinbits.selections.PlaceInstantBuyOrderMutationSelections
import video.joinbits.type.OrderPaymentStatus
import video.joinbits.type.PaymentType
import video.joinbits.type.PlaceInstantBuyProductOrderInput

data class PlaceInstantBuyOrderMutation(
  val input: PlaceInstantBuyProductOrderInput,
) : Mutation<PlaceInstantBuyOrderMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      PlaceInstantBuyOrderMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = PlaceInstantBuyOrderMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Mutation.type
  )
        .selections(PlaceInstantBuyOrderMutationSelections.__root)
        .build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  companion object {
    const val OPERATION_ID: String =
        "892511fee94b289dca891fcca6a6d1936d739df2bdafc931b0b73611c2a01556"

    const val OPERATION_NAME: String = "PlaceInstantBuyOrder"

    /**
     * The ${'$'} sequence puts a literal dollar sign into the string, so $input reaches the server
     * as a GraphQL variable instead of being read as a Kotlin template.
     */
    val OPERATION_DOCUMENT: String = "mutation PlaceInstantBuyOrder(${'$'}input: PlaceInstantBuyProductOrderInput!) { placeInstantBuyProductOrder(input: ${'$'}input) { order { id paymentStatus paymentType paymentIntentClientSecret } } }"
  }

  data class Data(
    val placeInstantBuyProductOrder: PlaceInstantBuyProductOrder,
  ) : Mutation.Data

  data class PlaceInstantBuyProductOrder(
    val order: Order,
  )

  /**
   * Only id and paymentStatus are non-null here, while paymentType and paymentIntentClientSecret
   * are nullable, so callers must handle a reply where either is null.
   */
  data class Order(
    val id: kotlin.String,
    val paymentStatus: OrderPaymentStatus,
    val paymentType: PaymentType?,
    val paymentIntentClientSecret: kotlin.String?,
  )
}
