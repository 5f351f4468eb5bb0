/*
 * Converts the giveaway-status event between JSON and its data classes. The outer adapter handles
 * the single giveaway field and passes the nested object to the Giveaway adapter wrapped with
 * obj(true), which buffers that object. Giveaway reads __typename, rewinds the buffer, then lets
 * the show-giveaway fragment adapter read the same object again, so both values come from one JSON
 * object.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object GiveawayStatusChangedEventGraphQlImpl_ResponseAdapter {
  object GiveawayStatusChangedEventGraphQl :
      Adapter<video.joinbits.fragment.GiveawayStatusChangedEventGraphQl> {
    val RESPONSE_NAMES: List<String> = listOf("giveaway")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.GiveawayStatusChangedEventGraphQl {
      var giveaway: video.joinbits.fragment.GiveawayStatusChangedEventGraphQl.Giveaway? = null
      // Loops until selectName yields an index not handled below; a repeated giveaway key simply
      // overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering is required here because Giveaway.fromJson rewinds the nested reader.
          0 -> giveaway = Giveaway.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the giveaway key never appeared, giveaway!! throws a NullPointerException rather than
      // building a partial object.
      return video.joinbits.fragment.GiveawayStatusChangedEventGraphQl(
        giveaway = giveaway!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: video.joinbits.fragment.GiveawayStatusChangedEventGraphQl
    ) {
      writer.name("giveaway")
      Giveaway.obj(true).toJson(writer, customScalarAdapters, value.giveaway)
    }
  }

  object Giveaway : Adapter<video.joinbits.fragment.GiveawayStatusChangedEventGraphQl.Giveaway> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.GiveawayStatusChangedEventGraphQl.Giveaway {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // After the rewind the fragment adapter starts again at the object's first key, so it meets
      // __typename again along with its own fields.
      val showGiveawayGraphQL = ShowGiveawayGraphQLImpl_ResponseAdapter.ShowGiveawayGraphQL.fromJson(reader, customScalarAdapters)
      return video.joinbits.fragment.GiveawayStatusChangedEventGraphQl.Giveaway(
        __typename = __typename!!,
        showGiveawayGraphQL = showGiveawayGraphQL
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: video.joinbits.fragment.GiveawayStatusChangedEventGraphQl.Giveaway
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written here: the fragment adapter adds its fields straight into the object
      // that already holds __typename, mirroring how fromJson reads both from one object.
      ShowGiveawayGraphQLImpl_ResponseAdapter.ShowGiveawayGraphQL.toJson(writer, customScalarAdapters, value.showGiveawayGraphQL)
    }
  }
}
