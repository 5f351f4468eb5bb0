/*
 * Describes the response of saveUserPreferredParentCategories: the mutation takes its input
 * variable and returns a payload whose topCategoriesOrderedByPosition list is read with name, id
 * and coverUrl for each category. Selections nest from leaf to root, and each list is passed to
 * the parent field's selections call.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.Category
import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLString
import video.joinbits.type.SaveUserPreferredParentCategoriesPayload

object RegisterPreferencesMutationSelections {
  /**
   * Per-category fields: name and id are non-null, while coverUrl has no notNull wrapper, so a
   * category may come back without a cover.
   */
  private val topCategoriesOrderedByPosition: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "name",
              type = GraphQLString.type.notNull()
          ).build(),
          CompiledField.Builder(
              name = "id",
              type = GraphQLID.type.notNull()
          ).build(),
          CompiledField.Builder(
              name = "coverUrl",
              type = GraphQLString.type
          ).build()
      )

  /**
   * The type reads inside out: non-null Category items in a list that is itself non-null, so
   * neither the list nor any element may be null.
   */
  private val saveUserPreferredParentCategories: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "topCategoriesOrderedByPosition",
              type = Category.type.notNull().list().notNull()
          ).selections(topCategoriesOrderedByPosition)
          .build()
      )

  val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "saveUserPreferredParentCategories",
              type = SaveUserPreferredParentCategoriesPayload.type.notNull()
          ).arguments(listOf(
            CompiledArgument.Builder("input", CompiledVariable("input")).build()
          )).selections(saveUserPreferredParentCategories)
          .build()
      )
}
