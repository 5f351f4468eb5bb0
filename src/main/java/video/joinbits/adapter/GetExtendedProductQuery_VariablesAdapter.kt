/*
 * Writes GetExtendedProductQuery variables as the single required string member "productId" inside
 * a JSON object the caller has already begun. Reading them back is refused.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.GetExtendedProductQuery

object GetExtendedProductQuery_VariablesAdapter : Adapter<GetExtendedProductQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExtendedProductQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetExtendedProductQuery,
  ) {
    // Only the name/value pair is emitted here. Without an open object on the writer, this pair
    // would have nothing to belong to.
    writer.name("productId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productId)
  }
}
