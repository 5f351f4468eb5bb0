package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.RegisterWithPhoneNumberMutation

// @generated
// Response adapters for operation 'RegisterWithPhoneNumber'
object RegisterWithPhoneNumberMutation_ResponseAdapter {

  // @generated  Data Adapter
  object Data : Adapter<`video`.`joinbits`.RegisterWithPhoneNumberMutation.Data> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): RegisterWithPhoneNumberMutation.Data {
      var _registerWithPhoneNumber: RegisterWithPhoneNumberMutation.RegisterWithPhoneNumber? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _registerWithPhoneNumber =
              RegisterWithPhoneNumber.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RegisterWithPhoneNumberMutation.Data(
        registerWithPhoneNumber = _registerWithPhoneNumber!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegisterWithPhoneNumberMutation.Data
    ) {
      writer.name("registerWithPhoneNumber")
      RegisterWithPhoneNumber.obj().toJson(writer, customScalarAdapters,
          value.registerWithPhoneNumber)
    }

    val RESPONSE_NAMES: List<String> = listOf("registerWithPhoneNumber")
  }

  // @generated  RegisterWithPhoneNumber Adapter
  object RegisterWithPhoneNumber :
      Adapter<RegisterWithPhoneNumberMutation.RegisterWithPhoneNumber> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): RegisterWithPhoneNumberMutation.RegisterWithPhoneNumber {
      var _registrationToken: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _registrationToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RegisterWithPhoneNumberMutation.RegisterWithPhoneNumber(
        registrationToken = _registrationToken!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegisterWithPhoneNumberMutation.RegisterWithPhoneNumber
    ) {
      writer.name("registrationToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.registrationToken)
    }

    val RESPONSE_NAMES: List<String> = listOf("registrationToken")
  }
}
