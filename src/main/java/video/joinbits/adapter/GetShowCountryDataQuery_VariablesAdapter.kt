/*
 * Serializes GetShowCountryDataQuery variables as the single required string "showID" inside an
 * object the caller opens and closes. fromJson throws IllegalStateException.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.GetShowCountryDataQuery

object GetShowCountryDataQuery_VariablesAdapter : Adapter<GetShowCountryDataQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShowCountryDataQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetShowCountryDataQuery,
  ) {
    // The capital "ID" in the key is part of the variable name and must stay as written.
    writer.name("showID")
    StringAdapter.toJson(writer, customScalarAdapters, value.showID)
  }
}
