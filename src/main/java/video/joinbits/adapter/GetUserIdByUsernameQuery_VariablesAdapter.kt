/*
 * Writes GetUserIdByUsernameQuery variables as one required string, "username", into an object
 * whose begin and end the caller handles. fromJson always throws IllegalStateException.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.GetUserIdByUsernameQuery

object GetUserIdByUsernameQuery_VariablesAdapter : Adapter<GetUserIdByUsernameQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserIdByUsernameQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetUserIdByUsernameQuery,
  ) {
    // The value goes through the non-null StringAdapter, so "username" always carries a string and
    // is never written as null.
    writer.name("username")
    StringAdapter.toJson(writer, customScalarAdapters, value.username)
  }
}
