/*
 * Writes the input variable of PlaceInstantBuyOrderMutation, delegating the nested fields to
 * PlaceInstantBuyProductOrderInput_InputAdapter; the reverse direction throws
 * IllegalStateException.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.PlaceInstantBuyOrderMutation
import video.joinbits.type.adapter.PlaceInstantBuyProductOrderInput_InputAdapter

object PlaceInstantBuyOrderMutation_VariablesAdapter : Adapter<PlaceInstantBuyOrderMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaceInstantBuyOrderMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlaceInstantBuyOrderMutation,
  ) {
    writer.name("input")
    // obj() adds the beginObject/endObject pair, so the delegated fields form one nested object
    // that follows the "input" key.
    PlaceInstantBuyProductOrderInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
