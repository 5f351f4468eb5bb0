/*
 * Writes the variables of GetShowDataQuery as JSON fields in the order showID, firstComments,
 * afterComments and firstViewers. It cannot read them back: fromJson always throws.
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
import video.joinbits.GetShowDataQuery

object GetShowDataQuery_VariablesAdapter : Adapter<GetShowDataQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShowDataQuery {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetShowDataQuery,
  ) {
    // Only names and values are written, so the caller must open and close the enclosing object.
    writer.name("showID")
    StringAdapter.toJson(writer, customScalarAdapters, value.showID)

    writer.name("firstComments")
    IntAdapter.toJson(writer, customScalarAdapters, value.firstComments)

    // Optional.Absent leaves the key out entirely. Present(null) writes afterComments as null, and
    // Present("abc") writes the string "abc".
    if (value.afterComments is Optional.Present) {
      writer.name("afterComments")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.afterComments)
    }

    writer.name("firstViewers")
    IntAdapter.toJson(writer, customScalarAdapters, value.firstViewers)
  }
}
