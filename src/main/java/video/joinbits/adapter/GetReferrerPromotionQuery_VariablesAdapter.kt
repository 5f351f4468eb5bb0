/*
 * Serializes GetReferrerPromotionQuery variables as one required string under "userID", written as
 * a single pair into an object the caller begins and ends. Decoding always throws.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.GetReferrerPromotionQuery

object GetReferrerPromotionQuery_VariablesAdapter : Adapter<GetReferrerPromotionQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReferrerPromotionQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetReferrerPromotionQuery,
  ) {
    // The key spelling "userID" has to match the operation's variable name exactly, including
    // case.
    writer.name("userID")
    StringAdapter.toJson(writer, customScalarAdapters, value.userID)
  }
}
