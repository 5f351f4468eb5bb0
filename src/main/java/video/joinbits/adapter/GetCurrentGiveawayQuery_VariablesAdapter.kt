/*
 * Serializes GetCurrentGiveawayQuery variables as one required string under "showID", written into
 * an object the caller opens. Decoding throws IllegalStateException.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.GetCurrentGiveawayQuery

object GetCurrentGiveawayQuery_VariablesAdapter : Adapter<GetCurrentGiveawayQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentGiveawayQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCurrentGiveawayQuery,
  ) {
    // The key must match the operation's variable name exactly, including the capital "ID",
    // because GraphQL variable names are case-sensitive.
    writer.name("showID")
    StringAdapter.toJson(writer, customScalarAdapters, value.showID)
  }
}
