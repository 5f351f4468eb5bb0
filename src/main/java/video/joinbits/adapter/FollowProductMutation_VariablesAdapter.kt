/*
 * Serializes FollowProductMutation's single productId variable and provides no deserialization.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.FollowProductMutation

object FollowProductMutation_VariablesAdapter : Adapter<FollowProductMutation> {
  /**
   * Throws IllegalStateException unconditionally, since this type is output-only.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowProductMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FollowProductMutation,
  ) {
    // Adds one string pair to the open variables object; productId must be a non-null String for
    // StringAdapter.
    writer.name("productId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productId)
  }
}
