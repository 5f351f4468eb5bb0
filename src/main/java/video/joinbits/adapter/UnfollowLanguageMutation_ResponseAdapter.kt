/*
 * Converts the JSON response of the unfollowLanguage mutation into UnfollowLanguageMutation.Data
 * and back. Data reads its single key and passes the nested object to UnfollowLanguage through
 * obj(), which opens and closes that inner object around the call. UnfollowLanguage then reads the
 * ok flag from inside it. Serialization follows the same path in reverse, writing each name before
 * its value.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.UnfollowLanguageMutation

object UnfollowLanguageMutation_ResponseAdapter {
  object Data : Adapter<UnfollowLanguageMutation.Data> {
    /**
     * A key's position in this list is the index selectName returns, so index 0 in the when below
     * stands for unfollowLanguage.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "unfollowLanguage"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnfollowLanguageMutation.Data {
      var _unfollowLanguage: UnfollowLanguageMutation.UnfollowLanguage? = null
      // Keeps reading keys until selectName gives an index with no when branch, which ends the
      // loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unfollowLanguage = UnfollowLanguage.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the response never contained unfollowLanguage, the variable is still null here and !!
      // throws a NullPointerException instead of building a Data.
      return UnfollowLanguageMutation.Data(
        unfollowLanguage = _unfollowLanguage!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UnfollowLanguageMutation.Data,
    ) {
      writer.name("unfollowLanguage")
      UnfollowLanguage.obj().toJson(writer, customScalarAdapters, value.unfollowLanguage)
    }
  }

  object UnfollowLanguage : Adapter<UnfollowLanguageMutation.UnfollowLanguage> {
    val RESPONSE_NAMES: List<String> = listOf(
        "ok"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnfollowLanguageMutation.UnfollowLanguage {
      var _ok: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ok = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UnfollowLanguageMutation.UnfollowLanguage(
        ok = _ok!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UnfollowLanguageMutation.UnfollowLanguage,
    ) {
      writer.name("ok")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
    }
  }
}
