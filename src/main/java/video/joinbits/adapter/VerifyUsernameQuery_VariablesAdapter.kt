/*
 * Writes the input and registrationToken variables of VerifyUsernameQuery, in that order, as
 * fields of the JSON object the caller has opened. fromJson always throws IllegalStateException,
 * since variables only go to the server.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.VerifyUsernameQuery
import video.joinbits.type.adapter.CheckUsernameAvailabilityInput_InputAdapter

object VerifyUsernameQuery_VariablesAdapter : Adapter<VerifyUsernameQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyUsernameQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VerifyUsernameQuery,
  ) {
    writer.name("input")
    // Via obj(), the username check input is written as a nested JSON object with its own braces.
    CheckUsernameAvailabilityInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    writer.name("registrationToken")
    // registrationToken goes out as a plain string.
    StringAdapter.toJson(writer, customScalarAdapters, value.registrationToken)
  }
}
