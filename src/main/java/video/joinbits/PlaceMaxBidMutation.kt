/*
 * Describes the pre-bid mutation to the Apollo runtime in the same way as the instant-buy
 * mutation. The variables adapter writes the input, and the text, id and name travel with the
 * request. The reply is parsed into Data, which holds one PlacePreBidOnProduct carrying a single
 * client secret.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.PlaceMaxBidMutation_ResponseAdapter
import video.joinbits.adapter.PlaceMaxBidMutation_VariablesAdapter
import video.joinbits.selections.PlaceMaxBidMutationSelections
import video.joinbits.type.PlacePreBidOnProductInput

data class PlaceMaxBidMutation(
  val input: PlacePreBidOnProductInput,
) : Mutation<PlaceMaxBidMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      PlaceMaxBidMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = PlaceMaxBidMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Mutation.type
  )
        .selections(PlaceMaxBidMutationSelections.__root)
        .build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  companion object {
    const val OPERATION_ID: String =
        "c79fe5da6630d5822c04013a2dc4da834d346723e58338c859ea06fb5b49abbc"

    const val OPERATION_NAME: String = "PlaceMaxBid"

    /**
     * The operation is named PlaceMaxBid but calls the server field placePreBidOnProduct, so
     * Data's property carries the field name. ${'$'} again yields a literal dollar sign.
     */
    val OPERATION_DOCUMENT: String = "mutation PlaceMaxBid(${'$'}input: PlacePreBidOnProductInput!) { placePreBidOnProduct(input: ${'$'}input) { paymentIntentClientSecret } }"
  }

  data class Data(
    val placePreBidOnProduct: PlacePreBidOnProduct,
  ) : Mutation.Data

  /**
   * Unlike the nullable secret in the instant-buy Order, this client secret is typed non-null.
   */
  data class PlacePreBidOnProduct(
    val paymentIntentClientSecret: kotlin.String,
  )
}
