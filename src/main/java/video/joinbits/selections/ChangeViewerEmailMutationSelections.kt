/*
 * Gives Apollo the selection tree of the changeViewerEmail mutation, nested from the inside out:
 * the id list sits under user, and user sits under the root field.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.ChangeViewerEmailPayload
import video.joinbits.type.GraphQLID
import video.joinbits.type.User

object ChangeViewerEmailMutationSelections {
  private val user: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
  ).build())

  private val changeViewerEmail: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
  ).selections(user).build())

  /**
   * The argument named input takes its value from the operation variable also named input, which
   * is looked up when the operation runs rather than fixed here.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "changeViewerEmail",
      type = ChangeViewerEmailPayload.type.notNull()
  ).arguments(listOf(CompiledArgument.Builder(
      name = "input",
      value = CompiledVariable("input")
  )
  .build()))
  .selections(changeViewerEmail).build())
}
