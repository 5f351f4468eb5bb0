/*
 * Describes the response shape of the blockUserFromCommentingInShow mutation. The mutation
 * receives the show and the user through the showId and userId variables and selects only the
 * payload's non-null ok flag.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.BlockUserFromCommentingInShowMutationPayload
import video.joinbits.type.GraphQLBoolean

@Suppress("RemoveRedundantQualifierName", "UNUSED_EXPRESSION")
object BlockUserFromCommentingMutationSelections {
  private val __blockUserFromCommentingInShow: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ok",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The two arguments are listed in this order, and each is mapped to the operation variable of
   * the same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "blockUserFromCommentingInShow",
      type = BlockUserFromCommentingInShowMutationPayload.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder("showId", CompiledVariable("showId")).build(),
        CompiledArgument.Builder("userId", CompiledVariable("userId")).build()
      )
    ).selections(__blockUserFromCommentingInShow).build()
  )
}
