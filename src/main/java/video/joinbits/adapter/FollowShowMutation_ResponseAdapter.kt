/*
 * Converts the FollowShowMutation response between JSON and FollowShowMutation.Data, where Data
 * holds one followShow object and that object holds one boolean ok. Data.fromJson delegates the
 * nested object to FollowShow through obj(), which handles the braces, and FollowShow.fromJson
 * reads ok with BooleanAdapter. Both loops keep reading while selectName returns 0 and break on
 * any other index, and toJson emits followShow and then ok in the same nesting.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.FollowShowMutation

// Response adapters used by FollowShowMutation.
//
// @see FollowShowMutation.Data
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object FollowShowMutation_ResponseAdapter {
  object Data : Adapter<FollowShowMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "followShow"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowShowMutation.Data {
      var _followShow: FollowShowMutation.FollowShow? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _followShow = FollowShow.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // followShow is required: if the loop ended before index 0 was ever selected, the `!!`
      // throws and no Data is returned.
      return FollowShowMutation.Data(
        followShow = _followShow!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowShowMutation.Data) {
      writer.name("followShow")
      FollowShow.obj().toJson(writer, customScalarAdapters, value.followShow)
    }
  }

  object FollowShow : Adapter<FollowShowMutation.FollowShow> {
    val RESPONSE_NAMES: List<String> = listOf(
      "ok"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowShowMutation.FollowShow {
      var _ok: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ok = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rule for ok: absent means _ok stays null and the `!!` throws, so a missing flag is
      // never read as false.
      return FollowShowMutation.FollowShow(
        ok = _ok!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowShowMutation.FollowShow) {
      writer.name("ok")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
    }
  }
}
