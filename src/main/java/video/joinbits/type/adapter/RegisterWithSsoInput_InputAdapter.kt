/*
 * Writes a RegisterWithSsoInput as GraphQL input fields. idToken is always written, while
 * language, firstName and lastName are written only when each is Optional.Present. Decoding is
 * unsupported and throws. Fields appear in the order of the statements below, inside a JSON object
 * the caller has already begun.
 */
package video.joinbits.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import video.joinbits.type.RegisterWithSsoInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object RegisterWithSsoInput_InputAdapter : Adapter<RegisterWithSsoInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterWithSsoInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RegisterWithSsoInput,
  ) {
    // idToken is written through the non-null StringAdapter, so every serialized value carries it.
    writer.name("idToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.idToken)

    // An Absent value leaves the key out entirely, while Present(null) sends an explicit null.
    if (value.language is Optional.Present) {
      writer.name("language")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.language)
    }

    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.firstName)
    }

    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.lastName)
    }
  }
}
