/*
 * Reads and writes the JSON payload of TriggerPhoneCodeMutation. Data wraps
 * triggerPhoneNumberVerification, which carries a single Boolean ok. Data parses the inner object
 * through TriggerPhoneNumberVerification.obj(), which enters and leaves that object around the
 * inner fromJson. Both adapters reject a response that lacks their field by failing on !!.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.TriggerPhoneCodeMutation

object TriggerPhoneCodeMutation_ResponseAdapter {
  object Data : Adapter<TriggerPhoneCodeMutation.Data> {
    val RESPONSE_NAMES = listOf("triggerPhoneNumberVerification")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TriggerPhoneCodeMutation.Data {
      var _triggerPhoneNumberVerification: TriggerPhoneCodeMutation.TriggerPhoneNumberVerification? =
          null
      // Only index 0 is stored, and any other selectName result stops the loop. A repeated key
      // replaces the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _triggerPhoneNumberVerification =
              TriggerPhoneNumberVerification.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If triggerPhoneNumberVerification never appeared, this throws a NullPointerException
      // instead of returning an empty Data.
      val triggerPhoneNumberVerification_ = _triggerPhoneNumberVerification!!
      return TriggerPhoneCodeMutation.Data(
        triggerPhoneNumberVerification = triggerPhoneNumberVerification_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TriggerPhoneCodeMutation.Data
    ) {
      writer.name("triggerPhoneNumberVerification")
      TriggerPhoneNumberVerification.obj().toJson(writer, customScalarAdapters,
          value.triggerPhoneNumberVerification)
    }
  }

  object TriggerPhoneNumberVerification :
      Adapter<TriggerPhoneCodeMutation.TriggerPhoneNumberVerification> {
    val RESPONSE_NAMES = listOf("ok")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TriggerPhoneCodeMutation.TriggerPhoneNumberVerification {
      var _ok: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ok = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // ok has no default. An inner object of {} leaves _ok null and throws here, rather than
      // being read as false.
      val ok_ = _ok!!
      return TriggerPhoneCodeMutation.TriggerPhoneNumberVerification(
        ok = ok_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TriggerPhoneCodeMutation.TriggerPhoneNumberVerification
    ) {
      writer.name("ok")
      // Only the ok member is written; the braces around it come from the obj() wrapper that
      // Data.toJson uses.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
    }
  }
}
