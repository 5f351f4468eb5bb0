/*
 * Writes GetSeeProfileDataQuery variables as the required string member "userID" inside a JSON
 * object the caller has opened. fromJson throws IllegalStateException.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.GetSeeProfileDataQuery

object GetSeeProfileDataQuery_VariablesAdapter : Adapter<GetSeeProfileDataQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeeProfileDataQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSeeProfileDataQuery,
  ) {
    // StringAdapter takes a non-null String, so this variable is always written with a string
    // value and never as null.
    writer.name("userID")
    StringAdapter.toJson(writer, customScalarAdapters, value.userID)
  }
}
