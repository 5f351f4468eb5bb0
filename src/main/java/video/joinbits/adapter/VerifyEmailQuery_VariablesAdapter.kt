/*
 * Writes the one variable of VerifyEmailQuery, input, into the caller's open JSON object. fromJson
 * always throws IllegalStateException because these variables only go out.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.VerifyEmailQuery
import video.joinbits.type.adapter.CheckEmailAvailabilityInput_InputAdapter

object VerifyEmailQuery_VariablesAdapter : Adapter<VerifyEmailQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyEmailQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VerifyEmailQuery,
  ) {
    writer.name("input")
    // Through obj(), CheckEmailAvailabilityInput_InputAdapter writes the input as a nested JSON
    // object, with its own begin and end, under the input key.
    CheckEmailAvailabilityInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
