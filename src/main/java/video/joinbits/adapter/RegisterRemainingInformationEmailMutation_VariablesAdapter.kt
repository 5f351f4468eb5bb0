/*
 * Serializes RegisterRemainingInformationEmailMutation variables as two entries: a
 * registrationToken string and an input object written by
 * SetViewerRemainingInformationForRegistrationWithEmailInput_InputAdapter. fromJson always throws.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.RegisterRemainingInformationEmailMutation
import video.joinbits.type.adapter.SetViewerRemainingInformationForRegistrationWithEmailInput_InputAdapter

object RegisterRemainingInformationEmailMutation_VariablesAdapter : Adapter<RegisterRemainingInformationEmailMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterRemainingInformationEmailMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RegisterRemainingInformationEmailMutation,
  ) {
    // Both entries go into the same caller-opened object, token first and input second; each
    // name() is immediately followed by its value, which the JsonWriter requires, so the pairs
    // cannot be interleaved.
    writer.name("registrationToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.registrationToken)
    writer.name("input")
    SetViewerRemainingInformationForRegistrationWithEmailInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
