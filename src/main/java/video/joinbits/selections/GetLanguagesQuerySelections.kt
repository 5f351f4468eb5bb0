/*
 * Describes the shape of a query for all languages: a non-null list of non-null Language objects
 * whose fields come from the shared `LanguageGraphQlSelections` tree.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection

import video.joinbits.fragment.selections.LanguageGraphQlSelections
import video.joinbits.type.GraphQLString
import video.joinbits.type.Language

public object GetLanguagesQuerySelections {
  /**
   * Each item carries `__typename` so the runtime can match it to the Language fragment. Under the
   * `[Language!]!` type, an empty list is valid but a null item is not.
   */
  private val __allLanguages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Language",
      possibleTypes = listOf(
          "Language"
        )
    )
    .selections(LanguageGraphQlSelections.__root)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "allLanguages",
      type = Language.type.notNull().list().notNull()
    )
    .selections(__allLanguages)
    .build()  )
}
