/*
 * Selection tree for the changeViewerFirstName mutation: a root field with one input argument,
 * returning a payload whose non-null user is read only for its id.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.ChangeViewerFirstNamePayload
import video.joinbits.type.GraphQLID
import video.joinbits.type.User

object ChangeViewerFirstNameMutationSelections {
  /**
   * notNull() wraps the ID type so the field is declared non-nullable. This list must come before
   * the lists built from it, since object properties initialize in order.
   */
  private val user: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
  ).build())

  private val changeViewerFirstName: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
  ).selections(user).build())

  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "changeViewerFirstName",
      type = ChangeViewerFirstNamePayload.type.notNull()
  ).arguments(listOf(CompiledArgument.Builder(
      name = "input",
      value = CompiledVariable("input")
  )
  .build()))
  .selections(changeViewerFirstName).build())
}
