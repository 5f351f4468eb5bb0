/*
 * Encodes a SetViewerRemainingRegistrationInformationV2Input as GraphQL input fields. birthdate,
 * email, username, platform and version are always written, while password and referralCode appear
 * only when Present. Two fields bypass the standard string adapters: birthdate is handed to
 * DateTimeAdapter from the project's network package, and platform to Platform_ResponseAdapter.
 * Their JSON form is therefore set by those objects. Decoding is unsupported.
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
import video.joinbits.core.network.graphql.DateTimeAdapter
import video.joinbits.type.SetViewerRemainingRegistrationInformationV2Input

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object SetViewerRemainingRegistrationInformationV2Input_InputAdapter :
    Adapter<SetViewerRemainingRegistrationInformationV2Input> {
  /**
   * Never returns, so any attempt to read this type fails at once.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetViewerRemainingRegistrationInformationV2Input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetViewerRemainingRegistrationInformationV2Input,
  ) {
    writer.name("birthdate")
    // birthdate is written unconditionally, so value.birthdate must be something DateTimeAdapter
    // can encode.
    DateTimeAdapter.toJson(writer, customScalarAdapters, value.birthdate)

    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)

    // An Absent password drops the key, while Present(null) sends "password": null instead.
    if (value.password is Optional.Present) {
      writer.name("password")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.password)
    }

    if (value.referralCode is Optional.Present) {
      writer.name("referralCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.referralCode)
    }

    writer.name("username")
    StringAdapter.toJson(writer, customScalarAdapters, value.username)

    writer.name("platform")
    Platform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)

    writer.name("version")
    StringAdapter.toJson(writer, customScalarAdapters, value.version)
  }
}
