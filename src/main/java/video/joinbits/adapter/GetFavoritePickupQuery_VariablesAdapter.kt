/*
 * Serializes GetFavoritePickupQuery variables by writing value.userID under the key "userID" into
 * an object the caller opens and closes. The decode direction throws IllegalStateException.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.GetFavoritePickupQuery

object GetFavoritePickupQuery_VariablesAdapter : Adapter<GetFavoritePickupQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFavoritePickupQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetFavoritePickupQuery,
  ) {
    // The key keeps the upper-case "ID" spelling, which has to match the variable declared by the
    // operation exactly.
    writer.name("userID")
    StringAdapter.toJson(writer, customScalarAdapters, value.userID)
  }
}
