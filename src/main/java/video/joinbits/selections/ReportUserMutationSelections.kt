/*
 * Describes the response of reportUser, which reads a non-null ok boolean from a non-null payload.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.ReportUserPayload

object ReportUserMutationSelections {
  /**
   * Only ok is selected from the payload.
   */
  private val reportUser: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "ok",
              type = GraphQLBoolean.type.notNull()
          ).build()
      )

  /**
   * The field argument input takes its value from the operation variable data, so the variable
   * declared on the mutation must be named data.
   */
  val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "reportUser",
              type = ReportUserPayload.type.notNull()
          ).arguments(listOf(
            CompiledArgument.Builder("input", CompiledVariable("data")).build()
          )).selections(reportUser)
          .build()
      )
}
