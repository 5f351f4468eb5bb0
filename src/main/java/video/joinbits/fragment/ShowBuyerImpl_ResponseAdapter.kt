/*
 * Reads and writes the show buyer fragment as JSON with Apollo's scalar adapters, in the same way
 * as the reaction comment adapter. fromJson collects four named fields into locals and then
 * constructs ShowBuyer, and toJson emits them in list order. Only avatarWebPUrl may be null.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ShowBuyerImpl_ResponseAdapter {
  object ShowBuyer : Adapter<video.joinbits.fragment.ShowBuyer> {
    /**
     * selectName returns an index into this list, so reordering the list sends values to the wrong
     * locals.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "username",
      "avatarWebPUrl",
      "isViewer"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.ShowBuyer {
      var id: String? = null
      var username: String? = null
      var avatarWebPUrl: String? = null
      var isViewer: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null here, so an explicit null and an absent
          // field both leave avatarWebPUrl null.
          2 -> avatarWebPUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> isViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If id, username or isViewer is still null here, !! throws a NullPointerException.
      return video.joinbits.fragment.ShowBuyer(
        id = id!!,
        username = username!!,
        avatarWebPUrl = avatarWebPUrl,
        isViewer = isViewer!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: video.joinbits.fragment.ShowBuyer
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("avatarWebPUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarWebPUrl)
      writer.name("isViewer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isViewer)
    }
  }
}
