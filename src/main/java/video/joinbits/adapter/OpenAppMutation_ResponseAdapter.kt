/*
 * Converts the JSON response of OpenAppMutation to and from its Kotlin data classes, with one
 * adapter object for each nesting level. Data reads openApp through OpenApp, which reads the
 * optional termsAndConditionsToAccept object through TermsAndConditionsToAccept. obj() supplies
 * the object braces at each step, so each fromJson only handles the fields inside. Every fromJson
 * gathers fields in any order into local nulls and builds its result after the loop, and every
 * toJson writes the same names in list order.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import video.joinbits.OpenAppMutation

object OpenAppMutation_ResponseAdapter {
  object Data : Adapter<OpenAppMutation.Data> {
    /**
     * Positions in this list are the indices that fromJson branches on, so 0 means openApp; a new
     * name needs a matching branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("openApp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpenAppMutation.Data {
      var _openApp: OpenAppMutation.OpenApp? = null
      // Reads until selectName gives an index with no branch, which ends this object; fields may
      // arrive in any order.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _openApp = OpenApp.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // !! throws NullPointerException when openApp never arrived, so a missing required field
      // fails the whole parse instead of giving a partial Data.
      return OpenAppMutation.Data(
        openApp = _openApp!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: OpenAppMutation.Data) {
      writer.name("openApp")
      OpenApp.obj().toJson(writer, customScalarAdapters, value.openApp)
    }
  }

  object OpenApp : Adapter<OpenAppMutation.OpenApp> {
    val RESPONSE_NAMES: List<String> = listOf("ok", "featureFlags",
        "termsAndConditionsToAccept")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OpenAppMutation.OpenApp {
      var _ok: Boolean? = null
      var _featureFlags: List<String>? = null
      var _termsAndConditionsToAccept: OpenAppMutation.TermsAndConditionsToAccept? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ok = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // list() wraps StringAdapter to read a JSON array of strings, and each element is
          // required.
          1 -> _featureFlags = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          // nullable() turns a JSON null into Kotlin null, which makes this the one optional
          // field, so it is passed on below without !!.
          2 -> _termsAndConditionsToAccept =
              TermsAndConditionsToAccept.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return OpenAppMutation.OpenApp(
        ok = _ok!!,
        featureFlags = _featureFlags!!,
        termsAndConditionsToAccept = _termsAndConditionsToAccept
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: OpenAppMutation.OpenApp) {
      writer.name("ok")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)

      writer.name("featureFlags")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.featureFlags)

      // The name is written even when the value is null, and nullable() then writes JSON null in
      // place of an object.
      writer.name("termsAndConditionsToAccept")
      TermsAndConditionsToAccept.obj().nullable().toJson(writer,
          customScalarAdapters, value.termsAndConditionsToAccept)
    }
  }

  object TermsAndConditionsToAccept : Adapter<OpenAppMutation.TermsAndConditionsToAccept> {
    val RESPONSE_NAMES: List<String> = listOf("id", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OpenAppMutation.TermsAndConditionsToAccept {
      var _id: String? = null
      var _url: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both id and url are required, so if either is absent !! throws.
      return OpenAppMutation.TermsAndConditionsToAccept(
        id = _id!!,
        url = _url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: OpenAppMutation.TermsAndConditionsToAccept) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
