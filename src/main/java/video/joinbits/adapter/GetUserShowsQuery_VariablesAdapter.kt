/*
 * Writes GetUserShowsQuery variables as two required pairs, the string "userID" followed by the
 * integer "first", into an object the caller opens and closes. fromJson throws.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.GetUserShowsQuery

object GetUserShowsQuery_VariablesAdapter : Adapter<GetUserShowsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserShowsQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetUserShowsQuery,
  ) {
    // Neither variable is Optional, so both are always written. For userID "u1" and first 12, the
    // output is "userID":"u1","first":12.
    writer.name("userID")
    StringAdapter.toJson(writer, customScalarAdapters, value.userID)
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, value.first)
  }
}
