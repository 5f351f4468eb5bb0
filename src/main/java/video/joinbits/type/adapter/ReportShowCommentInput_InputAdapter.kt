/*
 * Encodes a ReportShowCommentInput into GraphQL input fields. commentId, showId and
 * commentAuthorId are always written, and description is written only when it is Present. fromJson
 * refuses to run because this type is write-only.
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
import video.joinbits.type.ReportShowCommentInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object ReportShowCommentInput_InputAdapter : Adapter<ReportShowCommentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportShowCommentInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ReportShowCommentInput,
  ) {
    // Each name must be written before its value so that every key gets its own value.
    writer.name("commentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.commentId)

    writer.name("showId")
    StringAdapter.toJson(writer, customScalarAdapters, value.showId)

    writer.name("commentAuthorId")
    StringAdapter.toJson(writer, customScalarAdapters, value.commentAuthorId)

    // With description set to Optional.Absent the output has three keys, while Present("spam") or
    // Present(null) adds a fourth.
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.description)
    }
  }
}
