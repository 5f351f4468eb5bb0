package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.RegisterWithSSOMutation

// @generated
// Response adapters for operation 'RegisterWithSSO'
object RegisterWithSSOMutation_ResponseAdapter {

  // @generated  Data Adapter
  object Data : Adapter<`video`.`joinbits`.RegisterWithSSOMutation.Data> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): RegisterWithSSOMutation.Data {
      var _registerWithSso: RegisterWithSSOMutation.RegisterWithSso? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _registerWithSso = RegisterWithSso.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RegisterWithSSOMutation.Data(
        registerWithSso = _registerWithSso!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegisterWithSSOMutation.Data
    ) {
      writer.name("registerWithSso")
      RegisterWithSso.obj().toJson(writer, customScalarAdapters, value.registerWithSso)
    }

    val RESPONSE_NAMES: List<String> = listOf("registerWithSso")
  }

  // @generated  RegisterWithSso Adapter
  object RegisterWithSso : Adapter<RegisterWithSSOMutation.RegisterWithSso> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): RegisterWithSSOMutation.RegisterWithSso {
      var _registrationToken: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _registrationToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RegisterWithSSOMutation.RegisterWithSso(
        registrationToken = _registrationToken!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegisterWithSSOMutation.RegisterWithSso
    ) {
      writer.name("registrationToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.registrationToken)
    }

    val RESPONSE_NAMES: List<String> = listOf("registrationToken")
  }
}
