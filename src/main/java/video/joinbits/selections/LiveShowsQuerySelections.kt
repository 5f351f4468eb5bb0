/*
 * Describes the query for shows that are broadcasting now. allBroadcastingShows returns a non-null
 * list of non-null Show objects, filtered by three arguments taken from operation variables. Each
 * show is read through the shared feed-show fragment selections.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import video.joinbits.fragment.selections.FeedShowGraphQLSelections
import video.joinbits.type.GraphQLString
import video.joinbits.type.Show

object LiveShowsQuerySelections {
  /**
   * __typename comes with each list element so the Show fragment condition can be tested on every
   * item.
   */
  private val __allBroadcastingShows: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Show",
      possibleTypes = listOf("Show")
    ).selections(
      selections = FeedShowGraphQLSelections.__root
    ).build()
  )

  /**
   * Argument names and variable names differ: categoryIds reads categoryIDs,
   * filterByViewerFollowedLanguages reads filterByLanguage, and filterPremierShows reads
   * filterByPremier.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "allBroadcastingShows",
      type = Show.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "categoryIds",
        value = CompiledVariable("categoryIDs")
      ).build(),
      CompiledArgument.Builder(
        name = "filterByViewerFollowedLanguages",
        value = CompiledVariable("filterByLanguage")
      ).build(),
      CompiledArgument.Builder(
        name = "filterPremierShows",
        value = CompiledVariable("filterByPremier")
      ).build()
    )).selections(__allBroadcastingShows)
    .build()
  )
}
