/*
 * Reads and writes the unfollowShow mutation payload as UnfollowShowMutation.Data. The outer Data
 * adapter picks out the unfollowShow key and passes its nested object to the UnfollowShow adapter,
 * wrapped by obj() so the nested braces are consumed. UnfollowShow extracts the required ok
 * boolean. Both adapters write their fields in the order they list them.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.UnfollowShowMutation

object UnfollowShowMutation_ResponseAdapter {
  object Data : Adapter<UnfollowShowMutation.Data> {
    /**
     * Index 0 from selectName refers to this entry, so any added key needs a matching when branch.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "unfollowShow"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnfollowShowMutation.Data {
      var _unfollowShow: UnfollowShowMutation.UnfollowShow? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens the nested JSON object before UnfollowShow reads it and closes it
          // afterwards.
          0 -> _unfollowShow = UnfollowShow.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UnfollowShowMutation.Data(
        unfollowShow = _unfollowShow!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UnfollowShowMutation.Data,
    ) {
      writer.name("unfollowShow")
      UnfollowShow.obj().toJson(writer, customScalarAdapters, value.unfollowShow)
    }
  }

  object UnfollowShow : Adapter<UnfollowShowMutation.UnfollowShow> {
    val RESPONSE_NAMES: List<String> = listOf(
        "ok"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnfollowShowMutation.UnfollowShow {
      var _ok: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ok = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing ok key leaves _ok null, so !! throws rather than defaulting to false.
      return UnfollowShowMutation.UnfollowShow(
        ok = _ok!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UnfollowShowMutation.UnfollowShow,
    ) {
      writer.name("ok")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
    }
  }
}
