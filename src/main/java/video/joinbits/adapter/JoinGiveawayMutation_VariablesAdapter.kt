/*
 * Writes the single data variable of JoinGiveawayMutation by delegating to the input-type adapter
 * for ParticipateToGiveawayInShowInput; parsing throws.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.JoinGiveawayMutation
import video.joinbits.type.adapter.ParticipateToGiveawayInShowInput_InputAdapter

object JoinGiveawayMutation_VariablesAdapter : Adapter<JoinGiveawayMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinGiveawayMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JoinGiveawayMutation,
  ) {
    // obj() wraps the input adapter so its fields are written inside their own nested JSON object
    // under the "data" key rather than flattened into the variables object.
    writer.name("data")
    ParticipateToGiveawayInShowInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.data)
  }
}
