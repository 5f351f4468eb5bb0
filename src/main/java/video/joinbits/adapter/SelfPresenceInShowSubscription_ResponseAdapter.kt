/*
 * Converts the data of the viewer-presence subscription to and from its Kotlin model: Data holds
 * one MarkViewerPresenceInShow object, which holds a single required boolean ok. Data.fromJson
 * hands the nested object to MarkViewerPresenceInShow through obj(), which enters and leaves it,
 * and toJson mirrors the same two levels.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.SelfPresenceInShowSubscription

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "RedundantLambdaArrow", "RedundantVisibilityModifier", "SpellCheckingInspection", "USELESS_CAST")
object SelfPresenceInShowSubscription_ResponseAdapter {
  object Data : Adapter<SelfPresenceInShowSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf("markViewerPresenceInShow")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SelfPresenceInShowSubscription.Data {
      var _markViewerPresenceInShow: SelfPresenceInShowSubscription.MarkViewerPresenceInShow? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested object is read only when selectName matches index 0; the loop stops on any
          // other result.
          0 -> _markViewerPresenceInShow = MarkViewerPresenceInShow.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If markViewerPresenceInShow never appeared, the !! throws instead of returning a Data
      // without it.
      return SelfPresenceInShowSubscription.Data(
        markViewerPresenceInShow = _markViewerPresenceInShow!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SelfPresenceInShowSubscription.Data
    ) {
      writer.name("markViewerPresenceInShow")
      MarkViewerPresenceInShow.obj().toJson(writer, customScalarAdapters, value.markViewerPresenceInShow)
    }
  }

  object MarkViewerPresenceInShow : Adapter<SelfPresenceInShowSubscription.MarkViewerPresenceInShow> {
    val RESPONSE_NAMES: List<String> = listOf("ok")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SelfPresenceInShowSubscription.MarkViewerPresenceInShow {
      var _ok: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ok = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing ok throws at the !!, so a message without it fails instead of defaulting to
      // false.
      return SelfPresenceInShowSubscription.MarkViewerPresenceInShow(
        ok = _ok!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SelfPresenceInShowSubscription.MarkViewerPresenceInShow
    ) {
      writer.name("ok")
      // Writes ok as a JSON boolean inside the object that the obj() wrapper in Data.toJson
      // opened.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
    }
  }
}
