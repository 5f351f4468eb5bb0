/*
 * Serializes GetSeeProfileViewerDataQuery variables as a single required string "userID" into the
 * caller's open object. Decoding is unsupported and throws IllegalStateException.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.GetSeeProfileViewerDataQuery

object GetSeeProfileViewerDataQuery_VariablesAdapter : Adapter<GetSeeProfileViewerDataQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeeProfileViewerDataQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSeeProfileViewerDataQuery,
  ) {
    // The name is written first and the value second, which is the order JsonWriter requires for
    // each member of an object.
    writer.name("userID")
    StringAdapter.toJson(writer, customScalarAdapters, value.userID)
  }
}
