/*
 * Writes the two variables of TriggerPhoneCodeMutation, token and then input, as fields of a JSON
 * object the caller has opened. fromJson always throws IllegalStateException because these
 * variables only go out.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.TriggerPhoneCodeMutation
import video.joinbits.type.adapter.TriggerPhoneNumberVerificationInput_InputAdapter

object TriggerPhoneCodeMutation_VariablesAdapter : Adapter<TriggerPhoneCodeMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TriggerPhoneCodeMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TriggerPhoneCodeMutation,
  ) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("input")
    // obj() wraps the input adapter so that the fields of input are written inside their own
    // nested JSON object, not flat into the variables object.
    TriggerPhoneNumberVerificationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
