/*
 * Writes GetPersonalizedShowsQuery variables as the integer "first", then "after" only when
 * present, then the boolean "refresh". The pairs go inside an object the caller opens and closes,
 * and the read direction is unsupported.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import video.joinbits.GetPersonalizedShowsQuery

object GetPersonalizedShowsQuery_VariablesAdapter : Adapter<GetPersonalizedShowsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPersonalizedShowsQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPersonalizedShowsQuery,
  ) {
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, value.first)
    // Optional.Absent leaves "after" out, while Present(null) sends it as null. For first=5, after
    // Present("p") and refresh=false, the output is "first":5,"after":"p","refresh":false.
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
    // Unlike after, refresh is always present in the output.
    writer.name("refresh")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.refresh)
  }
}
