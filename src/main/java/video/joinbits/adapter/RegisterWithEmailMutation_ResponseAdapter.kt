package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.RegisterWithEmailMutation

// @generated
// Response adapters for operation 'RegisterWithEmail'
object RegisterWithEmailMutation_ResponseAdapter {

  // @generated  Data Adapter
  object Data : Adapter<`video`.`joinbits`.RegisterWithEmailMutation.Data> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): RegisterWithEmailMutation.Data {
      var _registerWithEmail: RegisterWithEmailMutation.RegisterWithEmail? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _registerWithEmail =
              RegisterWithEmail.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RegisterWithEmailMutation.Data(
        registerWithEmail = _registerWithEmail!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegisterWithEmailMutation.Data
    ) {
      writer.name("registerWithEmail")
      RegisterWithEmail.obj().toJson(writer, customScalarAdapters, value.registerWithEmail)
    }

    val RESPONSE_NAMES: List<String> = listOf("registerWithEmail")
  }

  // @generated  RegisterWithEmail Adapter
  object RegisterWithEmail : Adapter<RegisterWithEmailMutation.RegisterWithEmail> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): RegisterWithEmailMutation.RegisterWithEmail {
      var _registrationToken: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _registrationToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RegisterWithEmailMutation.RegisterWithEmail(
        registrationToken = _registrationToken!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegisterWithEmailMutation.RegisterWithEmail
    ) {
      writer.name("registrationToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.registrationToken)
    }

    val RESPONSE_NAMES: List<String> = listOf("registrationToken")
  }
}
