/*
 * Writes GetOrdersGroupQuery variables as the required string "id" and the required integer
 * "first", then adds the nullable string "after" only when it is present. The caller opens and
 * closes the enclosing object, and fromJson throws.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import video.joinbits.GetOrdersGroupQuery

object GetOrdersGroupQuery_VariablesAdapter : Adapter<GetOrdersGroupQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrdersGroupQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetOrdersGroupQuery,
  ) {
    // For id "g1", first 20 and after absent, the pairs are "id":"g1","first":20. Present("c")
    // adds "after":"c", and Present(null) adds "after":null.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, value.first)
    // An Absent after writes no key at all, so the variable is left out of the request rather than
    // sent as null.
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
  }
}
