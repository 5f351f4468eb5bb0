/*
 * Describes the changeViewerBiography mutation's selection tree for the Apollo runtime. The root
 * field takes an input argument and selects a non-null user, of which only the non-null id is
 * read.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.ChangeViewerBiographyPayload
import video.joinbits.type.GraphQLID
import video.joinbits.type.User

object ChangeViewerBiographyMutationSelections {
  private val user: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
  ).build())

  private val changeViewerBiography: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
  ).selections(user).build())

  /**
   * Declared last because object properties initialize top to bottom. If it were moved above
   * changeViewerBiography, it would read that list while it is still null.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "changeViewerBiography",
      type = ChangeViewerBiographyPayload.type.notNull()
  ).arguments(listOf(CompiledArgument.Builder(
      name = "input",
      value = CompiledVariable("input")
  )
  .build()))
  .selections(changeViewerBiography).build())
}
