/*
 * Serializes the input variable of SendCommentMutation via ShowCommentInput_InputAdapter as a
 * nested object; fromJson throws IllegalStateException.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.SendCommentMutation
import video.joinbits.type.adapter.ShowCommentInput_InputAdapter

object SendCommentMutation_VariablesAdapter : Adapter<SendCommentMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendCommentMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SendCommentMutation,
  ) {
    writer.name("input")
    // The comment's fields are written by the delegated adapter between the braces obj() adds,
    // after the "input" key in the object the caller has already opened.
    ShowCommentInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
