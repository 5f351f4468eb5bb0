/*
 * Writes GetSellerShopsQuery variables as the required string "userId", followed by an optional
 * nullable string "after" only when present. The surrounding object is opened and closed by the
 * caller, and fromJson throws.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import video.joinbits.GetSellerShopsQuery

object GetSellerShopsQuery_VariablesAdapter : Adapter<GetSellerShopsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSellerShopsQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSellerShopsQuery,
  ) {
    // The key is "userId" with a lower-case d, unlike the "userID" used elsewhere, because it must
    // match this operation's own variable name exactly.
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    // Absent omits "after", and Present(null) writes "after":null. For userId "u1" and after
    // absent, the output is just "userId":"u1".
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
  }
}
