/*
 * Serializes a RateReceivedOrdersGroupInput into the JSON of GraphQL variables, one field after
 * another in a fixed order. The object keeps no state, and reading the type back is refused
 * because it only travels outward.
 */
package video.joinbits.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import video.joinbits.type.RateReceivedOrdersGroupInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object RateReceivedOrdersGroupInput_InputAdapter : Adapter<RateReceivedOrdersGroupInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RateReceivedOrdersGroupInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RateReceivedOrdersGroupInput,
  ) {
    // showOrdersGroupId and rating are written unconditionally. Each name call must be followed by
    // exactly one value call, or the writer's JSON becomes invalid.
    writer.name("showOrdersGroupId")
    StringAdapter.toJson(writer, customScalarAdapters, value.showOrdersGroupId)
    writer.name("rating")
    IntAdapter.toJson(writer, customScalarAdapters, value.rating)
    // An Absent ratingComment leaves the key out entirely, while Present(null) writes an explicit
    // null, so the server can tell the two apart.
    if (value.ratingComment is Optional.Present) {
      writer.name("ratingComment")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ratingComment)
    }
  }
}
