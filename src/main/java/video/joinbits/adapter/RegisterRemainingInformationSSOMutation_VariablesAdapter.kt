/*
 * Writes RegisterRemainingInformationSSOMutation variables: a registrationToken string followed by
 * an input object from SetViewerRemainingRegistrationInformationV2Input_InputAdapter. Reading
 * variables back throws IllegalStateException.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.RegisterRemainingInformationSSOMutation
import video.joinbits.type.adapter.SetViewerRemainingRegistrationInformationV2Input_InputAdapter

object RegisterRemainingInformationSSOMutation_VariablesAdapter : Adapter<RegisterRemainingInformationSSOMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterRemainingInformationSSOMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RegisterRemainingInformationSSOMutation,
  ) {
    writer.name("registrationToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.registrationToken)
    writer.name("input")
    // The input goes through obj() and becomes a nested object, while the token beside it is a
    // flat string, so the result has the shape {"registrationToken":"…","input":{…}} once the
    // caller closes the outer object.
    SetViewerRemainingRegistrationInformationV2Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
