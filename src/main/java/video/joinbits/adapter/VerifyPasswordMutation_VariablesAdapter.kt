/*
 * Writes the variables of VerifyPasswordMutation, registrationToken and then input, into a JSON
 * object the caller has opened. fromJson always throws IllegalStateException, as these variables
 * are only ever sent.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.VerifyPasswordMutation
import video.joinbits.type.adapter.CheckPasswordValidityInput_InputAdapter

object VerifyPasswordMutation_VariablesAdapter : Adapter<VerifyPasswordMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyPasswordMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VerifyPasswordMutation,
  ) {
    writer.name("registrationToken")
    // The token is written as a plain JSON string beside the input object.
    StringAdapter.toJson(writer, customScalarAdapters, value.registrationToken)
    writer.name("input")
    // obj() makes the input adapter open and close its own nested object.
    CheckPasswordValidityInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
