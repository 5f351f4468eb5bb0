/*
 * Reads and writes the username and avatarWebPUrl keys of a user object as a FeedUserGraphQL
 * value. The caller opens and closes the object. The seller adapter, for example, rewinds its
 * reader before calling fromJson, so this adapter scans the seller object from its first key.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("UNCHECKED_CAST")
object FeedUserGraphQLImpl_ResponseAdapter {
  object FeedUserGraphQL : Adapter<video.joinbits.fragment.FeedUserGraphQL> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.fragment.FeedUserGraphQL {
      var username: String? = null
      var avatarWebPUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> avatarWebPUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // username must have appeared or the !! throws; avatarWebPUrl stays null when its key is
      // absent.
      return video.joinbits.fragment.FeedUserGraphQL(
        username = username!!,
        avatarWebPUrl = avatarWebPUrl
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: video.joinbits.fragment.FeedUserGraphQL) {
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("avatarWebPUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarWebPUrl)
    }

    /**
     * The order here sets the indices 0 and 1 matched in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "username",
      "avatarWebPUrl"
    )
  }
}
