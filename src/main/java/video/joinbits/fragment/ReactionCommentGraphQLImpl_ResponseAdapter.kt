/*
 * Converts the reaction comment fragment between JSON and its Kotlin data class through Apollo's
 * JsonReader and JsonWriter. fromJson gathers id and emoji in whatever order they arrive, then
 * builds the object, and toJson writes both back. Neither method opens or closes the JSON object.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ReactionCommentGraphQLImpl_ResponseAdapter {
  object ReactionCommentGraphQL : Adapter<video.joinbits.fragment.ReactionCommentGraphQL> {
    /**
     * selectName returns a position in this list, so the list must match the when branches below;
     * for example, "emoji" gives 1.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "emoji"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.ReactionCommentGraphQL {
      var id: String? = null
      var emoji: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> emoji = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If id or emoji never arrived, it is still null here, so !! throws a NullPointerException.
      return video.joinbits.fragment.ReactionCommentGraphQL(
        id = id!!,
        emoji = emoji!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: video.joinbits.fragment.ReactionCommentGraphQL
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("emoji")
      StringAdapter.toJson(writer, customScalarAdapters, value.emoji)
    }
  }
}
