/*
 * Serializes the two string variables of BlockUserFromCommentingMutation, userId then showId, into
 * the variables object; reading them is unsupported.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.BlockUserFromCommentingMutation

object BlockUserFromCommentingMutation_VariablesAdapter : Adapter<BlockUserFromCommentingMutation> {
  /**
   * Throws IllegalStateException on every call, since variables are sent but never parsed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlockUserFromCommentingMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BlockUserFromCommentingMutation,
  ) {
    // Both values go out as JSON strings; the key order follows these lines, but readers look
    // values up by key, not by position.
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    writer.name("showId")
    StringAdapter.toJson(writer, customScalarAdapters, value.showId)
  }
}
