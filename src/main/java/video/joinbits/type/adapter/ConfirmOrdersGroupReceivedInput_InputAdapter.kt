/*
 * Writes a ConfirmOrdersGroupReceivedInput to request JSON as a single "showOrdersGroupId" string,
 * and throws if asked to read one.
 */
package video.joinbits.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.type.ConfirmOrdersGroupReceivedInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object ConfirmOrdersGroupReceivedInput_InputAdapter : Adapter<ConfirmOrdersGroupReceivedInput> {
  /**
   * The input has no parsing path, so the call throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmOrdersGroupReceivedInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConfirmOrdersGroupReceivedInput,
  ) {
    // The id is written exactly as given, as a JSON string inside an object the caller has already
    // begun.
    writer.name("showOrdersGroupId")
    StringAdapter.toJson(writer, customScalarAdapters, value.showOrdersGroupId)
  }
}
