/*
 * Puts the productId of UnFollowProductMutation into the variables JSON object that the caller
 * opened. fromJson always throws IllegalStateException, since the variables are only written.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.UnFollowProductMutation

object UnFollowProductMutation_VariablesAdapter : Adapter<UnFollowProductMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnFollowProductMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnFollowProductMutation,
  ) {
    writer.name("productId")
    // StringAdapter writes the id as a plain JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, value.productId)
  }
}
