/*
 * Writes a VerifyPhoneNumberForEmailRegistrationInput as a one-key JSON object holding the code
 * string; reading the type throws IllegalStateException.
 */
package video.joinbits.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.type.VerifyPhoneNumberForEmailRegistrationInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object VerifyPhoneNumberForEmailRegistrationInput_InputAdapter : Adapter<VerifyPhoneNumberForEmailRegistrationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyPhoneNumberForEmailRegistrationInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VerifyPhoneNumberForEmailRegistrationInput,
  ) {
    // code is written with StringAdapter and no Optional check, so the key appears every time this
    // input is serialized.
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}
