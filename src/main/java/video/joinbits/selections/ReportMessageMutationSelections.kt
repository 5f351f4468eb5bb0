/*
 * Describes the response of reportShowComment, which takes the input operation variable and reads
 * a non-null ok boolean from the payload.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.ReportShowCommentPayload

object ReportMessageMutationSelections {
  private val reportShowComment: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "ok",
              type = GraphQLBoolean.type.notNull()
          ).build()
      )

  /**
   * The root type lacks notNull, so the payload may be null, and ok is guaranteed non-null only
   * when the payload is present.
   */
  val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "reportShowComment",
              type = ReportShowCommentPayload.type
          ).arguments(listOf(
            CompiledArgument.Builder("input", CompiledVariable("input")).build()
          )).selections(reportShowComment)
          .build()
      )
}
