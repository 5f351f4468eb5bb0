/*
 * Serializes RateOrderMutation's data variable through RateReceivedOrdersGroupInput_InputAdapter,
 * written as a nested object; parsing variables throws.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.RateOrderMutation
import video.joinbits.type.adapter.RateReceivedOrdersGroupInput_InputAdapter

object RateOrderMutation_VariablesAdapter : Adapter<RateOrderMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RateOrderMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RateOrderMutation,
  ) {
    writer.name("data")
    // The backquotes around `data` only quote the Kotlin identifier; the emitted JSON key is still
    // the plain "data" string passed to name() above.
    RateReceivedOrdersGroupInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.`data`)
  }
}
