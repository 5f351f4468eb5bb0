/*
 * Writes the phoneNumber variable of RegisterWithPhoneNumberMutation as a single JSON string;
 * fromJson throws rather than reading.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.RegisterWithPhoneNumberMutation

object RegisterWithPhoneNumberMutation_VariablesAdapter : Adapter<RegisterWithPhoneNumberMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterWithPhoneNumberMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RegisterWithPhoneNumberMutation,
  ) {
    writer.name("phoneNumber")
    // The number is passed as a plain string, so any formatting in value.phoneNumber, such as a
    // leading plus sign or spaces, is sent unchanged apart from JSON escaping.
    StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
  }
}
