package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.RegisterWithFacebookSSOMutation

// @generated
// Response adapters for operation 'RegisterWithFacebookSSO'
object RegisterWithFacebookSSOMutation_ResponseAdapter {

  // @generated  Data Adapter
  object Data : Adapter<`video`.`joinbits`.RegisterWithFacebookSSOMutation.Data> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): RegisterWithFacebookSSOMutation.Data {
      var _registerWithFacebookSso:
          RegisterWithFacebookSSOMutation.RegisterWithFacebookSso? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _registerWithFacebookSso =
              RegisterWithFacebookSso.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RegisterWithFacebookSSOMutation.Data(
        registerWithFacebookSso = _registerWithFacebookSso!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegisterWithFacebookSSOMutation.Data
    ) {
      writer.name("registerWithFacebookSso")
      RegisterWithFacebookSso.obj().toJson(writer, customScalarAdapters,
          value.registerWithFacebookSso)
    }

    val RESPONSE_NAMES: List<String> = listOf("registerWithFacebookSso")
  }

  // @generated  RegisterWithFacebookSso Adapter
  object RegisterWithFacebookSso : Adapter<RegisterWithFacebookSSOMutation.RegisterWithFacebookSso>
      {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): RegisterWithFacebookSSOMutation.RegisterWithFacebookSso {
      var _registrationToken: String? = null
      var _email: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _registrationToken = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RegisterWithFacebookSSOMutation.RegisterWithFacebookSso(
        registrationToken = _registrationToken!!,
        email = _email
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegisterWithFacebookSSOMutation.RegisterWithFacebookSso
    ) {
      writer.name("registrationToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.registrationToken)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    }

    val RESPONSE_NAMES: List<String> = listOf("registrationToken", "email")
  }
}
