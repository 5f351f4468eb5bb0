/*
 * Serializes GetShopCountryCodeQuery variables as the single required string "shopId", written
 * into an object the caller begins and ends. Decoding throws IllegalStateException.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.GetShopCountryCodeQuery

object GetShopCountryCodeQuery_VariablesAdapter : Adapter<GetShopCountryCodeQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShopCountryCodeQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetShopCountryCodeQuery,
  ) {
    // Only this name/value pair is emitted, so the writer must already be inside an open object.
    writer.name("shopId")
    StringAdapter.toJson(writer, customScalarAdapters, value.shopId)
  }
}
