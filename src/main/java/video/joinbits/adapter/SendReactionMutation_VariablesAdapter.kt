/*
 * Writes SendReactionMutation's input variable, delegating to AddReactionToShowInput_InputAdapter
 * wrapped by obj(); there is no reading path and fromJson throws.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.SendReactionMutation
import video.joinbits.type.adapter.AddReactionToShowInput_InputAdapter

object SendReactionMutation_VariablesAdapter : Adapter<SendReactionMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendReactionMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SendReactionMutation,
  ) {
    writer.name("input")
    // customScalarAdapters is passed through unchanged, so any custom scalar inside the reaction
    // input is encoded with the client's registered adapters.
    AddReactionToShowInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
