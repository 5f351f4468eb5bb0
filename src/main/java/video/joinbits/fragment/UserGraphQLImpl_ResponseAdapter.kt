/*
 * Converts the user fragment between JSON and UserGraphQL. It reads id, username and avatarWebPUrl
 * by name in any order and writes them back in that fixed order. Only avatarWebPUrl may be absent
 * or null.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UserGraphQLImpl_ResponseAdapter {
  public object UserGraphQL : Adapter<video.joinbits.fragment.UserGraphQL> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "username", "avatarWebPUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.UserGraphQL {
      var _id: String? = null
      var _username: String? = null
      var _avatarWebPUrl: String? = null
      while (true) {
        // The index picks the local to fill, in RESPONSE_NAMES order; reading ends on the first
        // result that is none of 0, 1 or 2.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _avatarWebPUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return video.joinbits.fragment.UserGraphQL(
          id = _id!!,
          username = _username!!,
          avatarWebPUrl = _avatarWebPUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: video.joinbits.fragment.UserGraphQL,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("avatarWebPUrl")
      // A null avatarWebPUrl is written as an explicit JSON null, and reading treats that the same
      // as a missing field.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarWebPUrl)
    }
  }
}
