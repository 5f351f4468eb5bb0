/*
 * Writes the variables of VerifyReferralCodeQuery into the JSON object the caller opened, input
 * first and registrationToken second. fromJson always throws IllegalStateException because these
 * variables are never parsed.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.VerifyReferralCodeQuery
import video.joinbits.type.adapter.CheckReferralCodeV2Input_InputAdapter

object VerifyReferralCodeQuery_VariablesAdapter : Adapter<VerifyReferralCodeQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyReferralCodeQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VerifyReferralCodeQuery,
  ) {
    writer.name("input")
    // obj() nests the fields of input in an object of their own.
    CheckReferralCodeV2Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    writer.name("registrationToken")
    // This is written after input, the reverse of the VerifyPasswordMutation adapter. JSON object
    // keys are unordered, so the order does not change what the request means.
    StringAdapter.toJson(writer, customScalarAdapters, value.registrationToken)
  }
}
