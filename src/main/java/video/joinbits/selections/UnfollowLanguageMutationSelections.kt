/*
 * Describes, as Apollo compiled selections, the unfollowLanguage root field: its languageId
 * argument is read from the operation variable of the same name, and from the non-null payload
 * only the non-null boolean ok is selected.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.UnfollowLanguagePayload

object UnfollowLanguageMutationSelections {
  private val __unfollowLanguage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ok",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * __unfollowLanguage is declared above this property because object properties initialize top to
   * bottom, so the nested list already exists when it is passed to selections.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unfollowLanguage",
      type = UnfollowLanguagePayload.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("languageId", CompiledVariable("languageId")).build()
    )).selections(__unfollowLanguage).build()
  )
}
