/*
 * Serializes RegisterWithSSOMutation's input variable, delegating its fields to
 * RegisterWithSsoInput_InputAdapter inside a nested object; the read direction throws.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.RegisterWithSSOMutation
import video.joinbits.type.adapter.RegisterWithSsoInput_InputAdapter

object RegisterWithSSOMutation_VariablesAdapter : Adapter<RegisterWithSSOMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterWithSSOMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RegisterWithSSOMutation,
  ) {
    writer.name("input")
    // This is the only entry written, so after the caller closes the outer object the variables
    // are {"input":{…}} with nothing alongside.
    RegisterWithSsoInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
