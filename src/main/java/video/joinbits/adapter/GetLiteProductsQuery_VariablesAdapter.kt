/*
 * Serializes GetLiteProductsQuery variables as the single required string "showID", written as one
 * pair into an object the caller begins and ends. Decoding throws IllegalStateException.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.GetLiteProductsQuery

object GetLiteProductsQuery_VariablesAdapter : Adapter<GetLiteProductsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLiteProductsQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetLiteProductsQuery,
  ) {
    // The name must be written before the value, because JsonWriter expects each member's name to
    // come before its value inside an object.
    writer.name("showID")
    StringAdapter.toJson(writer, customScalarAdapters, value.showID)
  }
}
