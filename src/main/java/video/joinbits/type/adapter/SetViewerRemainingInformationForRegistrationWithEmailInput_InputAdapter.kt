/*
 * Writes a SetViewerRemainingInformationForRegistrationWithEmailInput as GraphQL input fields: an
 * optional referralCode, then username, platform and version. Strings go through the library's
 * string adapters. platform is handed to Platform_ResponseAdapter from this package, so its JSON
 * form is decided there. Only writing is supported, and fromJson throws IllegalStateException.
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
import video.joinbits.type.SetViewerRemainingInformationForRegistrationWithEmailInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object SetViewerRemainingInformationForRegistrationWithEmailInput_InputAdapter :
    Adapter<SetViewerRemainingInformationForRegistrationWithEmailInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetViewerRemainingInformationForRegistrationWithEmailInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetViewerRemainingInformationForRegistrationWithEmailInput,
  ) {
    // referralCode comes first only when it is Present; when it is Absent the object starts at
    // username.
    if (value.referralCode is Optional.Present) {
      writer.name("referralCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.referralCode)
    }

    writer.name("username")
    StringAdapter.toJson(writer, customScalarAdapters, value.username)

    // The same customScalarAdapters are passed on, so the delegate sees the caller's
    // configuration.
    writer.name("platform")
    Platform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)

    writer.name("version")
    StringAdapter.toJson(writer, customScalarAdapters, value.version)
  }
}
