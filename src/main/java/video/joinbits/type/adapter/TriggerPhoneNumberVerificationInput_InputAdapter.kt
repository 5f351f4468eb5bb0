/*
 * Writes a TriggerPhoneNumberVerificationInput as a JSON object carrying only the phone number
 * string; the adapter keeps no state.
 */
package video.joinbits.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.type.TriggerPhoneNumberVerificationInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object TriggerPhoneNumberVerificationInput_InputAdapter : Adapter<TriggerPhoneNumberVerificationInput> {
  /**
   * Reading is refused with IllegalStateException, because this type is only sent as a variable
   * and is never parsed from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TriggerPhoneNumberVerificationInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TriggerPhoneNumberVerificationInput,
  ) {
    writer.name("phoneNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
  }
}
