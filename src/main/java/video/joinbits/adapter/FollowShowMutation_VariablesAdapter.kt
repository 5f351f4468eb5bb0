/*
 * Turns a FollowShowMutation into the variables JSON sent with the request by writing its one
 * required showId string as a name/value pair inside an object that the caller has already opened
 * and will close.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.FollowShowMutation

object FollowShowMutation_VariablesAdapter : Adapter<FollowShowMutation> {
  /**
   * Variables are only ever written, so every call here throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowShowMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FollowShowMutation,
  ) {
    writer.name("showId")
    StringAdapter.toJson(writer, customScalarAdapters, value.showId)
  }
}
