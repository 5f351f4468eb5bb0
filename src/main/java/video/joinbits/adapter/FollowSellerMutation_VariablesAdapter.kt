/*
 * Serializes the userId variable of FollowSellerMutation as a JSON string; reading is unsupported.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.FollowSellerMutation

object FollowSellerMutation_VariablesAdapter : Adapter<FollowSellerMutation> {
  /**
   * Every call throws IllegalStateException, because variables only flow to the server.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowSellerMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FollowSellerMutation,
  ) {
    // Writes "userId" and its value into the caller's begun object; the key must match the
    // mutation's declared variable name.
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
