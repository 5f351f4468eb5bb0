/*
 * Follows the same pattern as the other viewer-name mutations, here for changeViewerLastName. The
 * root field, bound to the input variable, selects the payload's non-null user and that user's id,
 * and each level is a list handed to its parent builder's selections().
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.ChangeViewerLastNamePayload
import video.joinbits.type.GraphQLID
import video.joinbits.type.User

object ChangeViewerLastNameMutationSelections {
  private val user: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
  ).build())

  /**
   * Named after the field whose children it holds: this list is what gets selected inside
   * changeViewerLastName.
   */
  private val changeViewerLastName: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
  ).selections(user).build())

  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "changeViewerLastName",
      type = ChangeViewerLastNamePayload.type.notNull()
  ).arguments(listOf(CompiledArgument.Builder(
      name = "input",
      value = CompiledVariable("input")
  )
  .build()))
  .selections(changeViewerLastName).build())
}
