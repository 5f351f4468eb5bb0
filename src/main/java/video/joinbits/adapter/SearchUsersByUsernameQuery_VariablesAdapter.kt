/*
 * Writes the first and username variables of SearchUsersByUsernameQuery as a JSON number and a
 * string; the read direction is rejected with IllegalStateException.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.SearchUsersByUsernameQuery

object SearchUsersByUsernameQuery_VariablesAdapter : Adapter<SearchUsersByUsernameQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchUsersByUsernameQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchUsersByUsernameQuery,
  ) {
    writer.name("first")
    // first is written via IntAdapter as a bare number, so 10 becomes "first":10, and username
    // follows as a quoted string in the caller's open object.
    IntAdapter.toJson(writer, customScalarAdapters, value.first)
    writer.name("username")
    StringAdapter.toJson(writer, customScalarAdapters, value.username)
  }
}
