/*
 * Reads and writes the CategoryGraphQL fragment as JSON, with one field per entry in
 * RESPONSE_NAMES. fromJson collects values in any order into nullable locals, then builds the data
 * class and requires every field except coverUrl. toJson writes all five names in the list's
 * order.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CategoryGraphQLImpl_ResponseAdapter {
  public object CategoryGraphQL : Adapter<video.joinbits.fragment.CategoryGraphQL> {
    /**
     * Indexes 0 to 4 here match the when branches in fromJson, so reordering this list means
     * renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "coverUrl", "isNew", "isFollowing")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.CategoryGraphQL {
      var _id: String? = null
      var _name: String? = null
      var _coverUrl: String? = null
      var _isNew: Boolean? = null
      var _isFollowing: Boolean? = null
      while(true)  {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // coverUrl uses the nullable string adapter, so a JSON null is accepted and kept as
          // null.
          2 -> _coverUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isNew = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isFollowing = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id, name, isNew or isFollowing makes its !! throw. For example, a payload
      // without isFollowing fails here even if every other field was read.
      return video.joinbits.fragment.CategoryGraphQL(
        id = _id!!,
        name = _name!!,
        coverUrl = _coverUrl,
        isNew = _isNew!!,
        isFollowing = _isFollowing!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.CategoryGraphQL,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("coverUrl")
      // A null coverUrl is written as a JSON null rather than being left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverUrl)
      writer.name("isNew")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isNew)
      writer.name("isFollowing")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowing)
    }
  }
}
