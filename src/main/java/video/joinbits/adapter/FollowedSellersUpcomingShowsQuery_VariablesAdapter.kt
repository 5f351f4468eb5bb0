/*
 * Serializes FollowedSellersUpcomingShowsQuery variables by writing value.first as the integer
 * member "first", so 10 becomes "first":10. The caller begins and ends the enclosing JSON object.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.FollowedSellersUpcomingShowsQuery

object FollowedSellersUpcomingShowsQuery_VariablesAdapter : Adapter<FollowedSellersUpcomingShowsQuery> {
  /**
   * Variables have no read path, so this throws IllegalStateException whenever it is called.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowedSellersUpcomingShowsQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FollowedSellersUpcomingShowsQuery,
  ) {
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, value.first)
  }
}
