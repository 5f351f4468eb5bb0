/*
 * Writes GetPendingOrdersQuery variables into the caller's open object. "first" is always written
 * as an integer, and "after" is written as a nullable string only when present. fromJson always
 * throws.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import video.joinbits.GetPendingOrdersQuery

object GetPendingOrdersQuery_VariablesAdapter : Adapter<GetPendingOrdersQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPendingOrdersQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPendingOrdersQuery,
  ) {
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, value.first)
    // For first=10: Absent gives {"first":10}, Present(null) gives {"first":10,"after":null}, and
    // Present("x") gives {"first":10,"after":"x"}. present() unwraps the Optional before writing.
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
  }
}
