/*
 * Writes the AcceptTermsAndConditionsMutation variables as one nested input object; it refuses to
 * read them back.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.AcceptTermsAndConditionsMutation
import video.joinbits.type.adapter.AcceptTermsAndConditionsInput_InputAdapter

object AcceptTermsAndConditionsMutation_VariablesAdapter : Adapter<AcceptTermsAndConditionsMutation> {
  /**
   * Variables only travel to the server, so any attempt to parse this type throws
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptTermsAndConditionsMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AcceptTermsAndConditionsMutation,
  ) {
    // Writes only a name/value pair, so the caller must already have begun the variables object;
    // obj() makes the input adapter emit its own nested object.
    writer.name("acceptTermsAndConditionsInput")
    AcceptTermsAndConditionsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.acceptTermsAndConditionsInput)
  }
}
