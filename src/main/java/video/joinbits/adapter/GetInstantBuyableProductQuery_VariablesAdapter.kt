/*
 * Writes the variables of GetInstantBuyableProductQuery as one required string, "nodeId", into the
 * caller's open JSON object. fromJson is unsupported and throws.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.GetInstantBuyableProductQuery

object GetInstantBuyableProductQuery_VariablesAdapter : Adapter<GetInstantBuyableProductQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetInstantBuyableProductQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetInstantBuyableProductQuery,
  ) {
    // The string goes through StringAdapter, so the value type is a non-null String. A nullable
    // value would not pass this call.
    writer.name("nodeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.nodeId)
  }
}
