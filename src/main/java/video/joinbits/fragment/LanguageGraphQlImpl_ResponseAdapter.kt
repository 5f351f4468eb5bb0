/*
 * Maps a language object between JSON and LanguageGraphQl. fromJson fills three nullable locals as
 * the names arrive, in any order, then requires all three. toJson writes them back in the fixed
 * order id, isFollowing, code. Neither method opens or closes the JSON object, so the caller must
 * already be positioned inside one.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LanguageGraphQlImpl_ResponseAdapter {
  object LanguageGraphQl : Adapter<video.joinbits.fragment.LanguageGraphQl> {
    /**
     * The indices 0, 1 and 2 below follow this list's order, so reordering the list without
     * changing the branches would swap fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "isFollowing", "code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.LanguageGraphQl {
      var id: String? = null
      var isFollowing: Boolean? = null
      var code: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isFollowing = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing key leaves its local null, so the matching !! throws; for example
      // {"id":"a","code":"en"} fails on isFollowing.
      return video.joinbits.fragment.LanguageGraphQl(
        id = id!!,
        isFollowing = isFollowing!!,
        code = code!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: video.joinbits.fragment.LanguageGraphQl
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isFollowing")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowing)
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }
}
