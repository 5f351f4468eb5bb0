/*
 * Serializes the registrationToken string and the input object of
 * RegisterVerifyPhoneNumberMutation, the latter via
 * VerifyPhoneNumberForEmailRegistrationInput_InputAdapter; fromJson throws without reading.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.RegisterVerifyPhoneNumberMutation
import video.joinbits.type.adapter.VerifyPhoneNumberForEmailRegistrationInput_InputAdapter

object RegisterVerifyPhoneNumberMutation_VariablesAdapter : Adapter<RegisterVerifyPhoneNumberMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterVerifyPhoneNumberMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RegisterVerifyPhoneNumberMutation,
  ) {
    // The token is written with StringAdapter, which takes a non-null String, so the mutation must
    // carry a token before serialization; the input then follows as a nested object under "input".
    writer.name("registrationToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.registrationToken)
    writer.name("input")
    VerifyPhoneNumberForEmailRegistrationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
