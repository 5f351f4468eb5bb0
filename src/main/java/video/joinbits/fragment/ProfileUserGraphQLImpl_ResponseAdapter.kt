/*
 * Converts ProfileUserGraphQL to and from JSON with Apollo's JsonReader and JsonWriter. fromJson
 * gathers the fields by their position in RESPONSE_NAMES and then builds the data class. toJson
 * writes the same three names back in that fixed order.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ProfileUserGraphQLImpl_ResponseAdapter {
  object ProfileUserGraphQL : Adapter<video.joinbits.fragment.ProfileUserGraphQL> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.ProfileUserGraphQL {
      var id: String? = null
      var username: String? = null
      var avatarWebPUrl: String? = null

      // Each selectName result is a position in RESPONSE_NAMES; any other value ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable adapter is used here, so avatarWebPUrl can be null while id and username
          // cannot.
          2 -> avatarWebPUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing id or username fails here with a NullPointerException from !!, since the data
      // class does not allow null for either.
      return video.joinbits.fragment.ProfileUserGraphQL(
        id = id!!,
        username = username!!,
        avatarWebPUrl = avatarWebPUrl
      )
    }

    /**
     * Writes only name/value pairs, so the caller must already have opened the enclosing JSON
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.ProfileUserGraphQL,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("avatarWebPUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarWebPUrl)
    }

    /**
     * Order matters: the branch numbers 0, 1 and 2 in fromJson are indexes into this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "username", "avatarWebPUrl")
  }
}
