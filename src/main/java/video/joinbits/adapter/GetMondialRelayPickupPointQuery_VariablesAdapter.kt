/*
 * Writes the "input" variable of GetMondialRelayPickupPointQuery by delegating value.input to the
 * SearchMondialRelayPickupPointsInput input-object adapter. Decoding is rejected with
 * IllegalStateException.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.GetMondialRelayPickupPointQuery
import video.joinbits.type.adapter.SearchMondialRelayPickupPointsInput_InputAdapter

object GetMondialRelayPickupPointQuery_VariablesAdapter : Adapter<GetMondialRelayPickupPointQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMondialRelayPickupPointQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetMondialRelayPickupPointQuery,
  ) {
    writer.name("input")
    // obj() opens and closes a nested object around the wrapped adapter's fields, so the result
    // reads "input":{...}. Dropping it would spill those fields into the outer object beside
    // nothing named "input".
    SearchMondialRelayPickupPointsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
