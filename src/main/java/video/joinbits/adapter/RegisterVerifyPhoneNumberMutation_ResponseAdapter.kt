/*
 * Converts the JSON response of the phone-verification mutation to and from typed objects. Data
 * reads the root field and delegates its object to VerifyPhoneNumberForEmailRegistration, which
 * carries one required boolean. At both levels, reading throws an exception when the single field
 * is absent or null.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object RegisterVerifyPhoneNumberMutation_ResponseAdapter {
  object Data : Adapter<video.joinbits.RegisterVerifyPhoneNumberMutation.Data> {
    /**
     * Only one key is recognised, so selectName can match only index 0 here.
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "verifyPhoneNumberForEmailRegistration"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.RegisterVerifyPhoneNumberMutation.Data {
      var _verifyPhoneNumberForEmailRegistration: video.joinbits.RegisterVerifyPhoneNumberMutation.VerifyPhoneNumberForEmailRegistration? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _verifyPhoneNumberForEmailRegistration = VerifyPhoneNumberForEmailRegistration.obj()
            .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! makes a response without verifyPhoneNumberForEmailRegistration fail here rather
      // than yield a Data holding null.
      return video.joinbits.RegisterVerifyPhoneNumberMutation.Data(
        verifyPhoneNumberForEmailRegistration = _verifyPhoneNumberForEmailRegistration!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: video.joinbits.RegisterVerifyPhoneNumberMutation.Data) {
      writer.name("verifyPhoneNumberForEmailRegistration")
      // obj() adds the braces around the nested object, because the nested adapter writes only its
      // key and value.
      VerifyPhoneNumberForEmailRegistration.obj()
            .toJson(writer, customScalarAdapters, value.verifyPhoneNumberForEmailRegistration)
    }
  }

  object VerifyPhoneNumberForEmailRegistration : Adapter<video.joinbits.RegisterVerifyPhoneNumberMutation.VerifyPhoneNumberForEmailRegistration> {
    val RESPONSE_NAMES: List<String> = listOf(
    "ok"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.RegisterVerifyPhoneNumberMutation.VerifyPhoneNumberForEmailRegistration {
      var _ok: Boolean? = null

      // For {"ok": true}, the first selectName returns 0 and stores true. The next call returns a
      // result other than 0 and ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ok = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For an empty object {}, _ok stays null and !! throws instead of defaulting to false.
      return video.joinbits.RegisterVerifyPhoneNumberMutation.VerifyPhoneNumberForEmailRegistration(
        ok = _ok!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: video.joinbits.RegisterVerifyPhoneNumberMutation.VerifyPhoneNumberForEmailRegistration) {
      writer.name("ok")
      // The flag is written as a JSON boolean under the key ok, matching the name that fromJson
      // looks for.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
    }
  }
}
