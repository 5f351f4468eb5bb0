/*
 * Describes the upcomingShowsByStartDateAsc query as Apollo compiled selections. Five operation
 * variables fill the root field's arguments. The returned connection holds a non-null list of
 * edges, where each edge is a cursor plus a Show node, and a pageInfo for paging. Node fields come
 * from the shared FeedShowGraphQLSelections through a Show fragment. The private lists nest
 * bottom-up, and each is declared before the list that uses it, because object properties
 * initialize in order.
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
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.GraphQLString
import video.joinbits.type.PageInfo
import video.joinbits.type.Show
import video.joinbits.type.ShowConnection
import video.joinbits.type.ShowEdge

object UpcomingShowsQuerySelections {
  /**
   * Show is the only possible type, so any node of the field's Show type gets the fragment's
   * fields; __typename is the value that match is checked against.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Show",
      possibleTypes = listOf("Show")
    ).selections(FeedShowGraphQLSelections.__root).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cursor",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "node",
      type = Show.type.notNull()
    ).selections(__node).build()
  )

  /**
   * endCursor alone is nullable here; its value is what the after variable takes to request the
   * following page.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endCursor",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The edges type reads inside out: non-null ShowEdge entries inside a non-null list, so an empty
   * list is allowed but a null list or entry is not.
   */
  private val __upcomingShowsByStartDateAsc: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = ShowEdge.type.notNull().list().notNull()
    ).selections(__edges).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build()
  )

  /**
   * Argument names differ from some variable names: categoryIds reads categoryIDs,
   * filterByViewerFollowedLanguages reads filterByLanguage, and filterPremierShows reads
   * filterByPremier.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "upcomingShowsByStartDateAsc",
      type = ShowConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("after", CompiledVariable("after")).build(),
      CompiledArgument.Builder("categoryIds", CompiledVariable("categoryIDs")).build(),
      CompiledArgument.Builder("filterByViewerFollowedLanguages", CompiledVariable("filterByLanguage")).build(),
      CompiledArgument.Builder("filterPremierShows", CompiledVariable("filterByPremier")).build(),
      CompiledArgument.Builder("first", CompiledVariable("first")).build()
    )).selections(__upcomingShowsByStartDateAsc).build()
  )
}
