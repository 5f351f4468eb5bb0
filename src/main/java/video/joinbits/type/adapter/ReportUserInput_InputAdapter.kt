/*
 * Serializes a ReportUserInput into GraphQL input fields. userId is mandatory, while showId and
 * description are optional and left out unless Present. As with the other input adapters, fromJson
 * throws because the type is never read back.
 */
package video.joinbits.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import video.joinbits.type.ReportUserInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object ReportUserInput_InputAdapter : Adapter<ReportUserInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportUserInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ReportUserInput,
  ) {
    // userId goes through StringAdapter, which takes a non-null String.
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)

    // Each optional field has three possible outputs: no key for Absent, null for Present(null),
    // or the string for Present("abc").
    if (value.showId is Optional.Present) {
      writer.name("showId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.showId)
    }

    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.description)
    }
  }
}
