/*
 * Serializes the input variable of RegisterWithFacebookSSOMutation via
 * RegisterWithFacebookSsoInput_InputAdapter; variables are write-only here and fromJson throws
 * IllegalStateException.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.RegisterWithFacebookSSOMutation
import video.joinbits.type.adapter.RegisterWithFacebookSsoInput_InputAdapter

object RegisterWithFacebookSSOMutation_VariablesAdapter : Adapter<RegisterWithFacebookSSOMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterWithFacebookSSOMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RegisterWithFacebookSSOMutation,
  ) {
    writer.name("input")
    // obj() writes beginObject, then the fields from RegisterWithFacebookSsoInput_InputAdapter,
    // then endObject, so the input forms one nested object after the "input" key in the caller's
    // open object.
    RegisterWithFacebookSsoInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
