/*
 * Serializes GetStreamingShowDataQuery's variables as JSON fields showID, firstComments, the
 * optional afterComments, and firstViewers, in that order. Decoding is refused: fromJson throws
 * IllegalStateException.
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
import video.joinbits.GetStreamingShowDataQuery

object GetStreamingShowDataQuery_VariablesAdapter : Adapter<GetStreamingShowDataQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStreamingShowDataQuery {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetStreamingShowDataQuery,
  ) {
    // No beginObject is called here, so these names must go into an object the caller has already
    // opened.
    writer.name("showID")
    StringAdapter.toJson(writer, customScalarAdapters, value.showID)

    writer.name("firstComments")
    IntAdapter.toJson(writer, customScalarAdapters, value.firstComments)

    // An absent value writes no key. A present value is written as-is, including an explicit null,
    // through NullableStringAdapter.present().
    if (value.afterComments is Optional.Present) {
      writer.name("afterComments")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.afterComments)
    }

    writer.name("firstViewers")
    IntAdapter.toJson(writer, customScalarAdapters, value.firstViewers)
  }
}
