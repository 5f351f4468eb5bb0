/*
 * Reads and writes the response of a follow-language mutation. Data holds one followLanguage
 * object, which carries a single required ok boolean. Data passes that nested object to
 * FollowLanguage through obj(). Each fromJson reads its fields, leaves the loop on any index not
 * in its list, and throws if the field never appeared; toJson writes the same two-level shape
 * back.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.FollowLanguageMutation

public object FollowLanguageMutation_ResponseAdapter {
  public object FollowLanguage : Adapter<FollowLanguageMutation.FollowLanguage> {
    /**
     * Only "ok" is listed, so index 0 is the only branch that stores a value.
     */
    public val RESPONSE_NAMES: List<String> = listOf("ok")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowLanguageMutation.FollowLanguage {
      var ok: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ok = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The payload must contain ok; without it, this throws IllegalStateException rather than
      // building FollowLanguage with a null ok.
      checkNotNull(ok)

      return FollowLanguageMutation.FollowLanguage(
        ok = ok
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: FollowLanguageMutation.FollowLanguage) {
      writer.name("ok")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
    }
  }

  public object Data : Adapter<FollowLanguageMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("followLanguage")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): FollowLanguageMutation.Data {
      var followLanguage: FollowLanguageMutation.FollowLanguage? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> followLanguage = FollowLanguage.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      checkNotNull(followLanguage)

      return FollowLanguageMutation.Data(
        followLanguage = followLanguage
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: FollowLanguageMutation.Data) {
      // FollowLanguage.obj() supplies the braces around the ok field that FollowLanguage.toJson
      // does not write itself.
      writer.name("followLanguage")
      FollowLanguage.obj().toJson(writer, customScalarAdapters, value.followLanguage)
    }
  }
}
