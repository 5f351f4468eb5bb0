/*
 * Serializes the showId of UnfollowShowMutation as one string field of the variables JSON object
 * the caller opened. fromJson always throws IllegalStateException because there is no read path.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.UnfollowShowMutation

object UnfollowShowMutation_VariablesAdapter : Adapter<UnfollowShowMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnfollowShowMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnfollowShowMutation,
  ) {
    // The key is spelled the same as in the ShowProductsChangedSubscription adapter, while the
    // ViewersCountSubscription adapter uses showID.
    writer.name("showId")
    StringAdapter.toJson(writer, customScalarAdapters, value.showId)
  }
}
