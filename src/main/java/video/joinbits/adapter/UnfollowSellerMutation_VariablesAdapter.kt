/*
 * Writes the variables of UnfollowSellerMutation into the JSON object the caller opened. fromJson
 * always throws IllegalStateException, since variables are never read back.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.UnfollowSellerMutation

object UnfollowSellerMutation_VariablesAdapter : Adapter<UnfollowSellerMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnfollowSellerMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnfollowSellerMutation,
  ) {
    // The seller is sent under the key userId, taken from the operation's userId property.
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
