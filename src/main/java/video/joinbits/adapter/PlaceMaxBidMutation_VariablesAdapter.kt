/*
 * Serializes PlaceMaxBidMutation variables: one input object produced by
 * PlacePreBidOnProductInput_InputAdapter; reading variables is not supported and throws.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.PlaceMaxBidMutation
import video.joinbits.type.adapter.PlacePreBidOnProductInput_InputAdapter

object PlaceMaxBidMutation_VariablesAdapter : Adapter<PlaceMaxBidMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaceMaxBidMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlaceMaxBidMutation,
  ) {
    writer.name("input")
    // The nested input is written after the "input" key in the caller's open object;
    // customScalarAdapters is passed down so custom scalar fields inside it can be encoded.
    PlacePreBidOnProductInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
