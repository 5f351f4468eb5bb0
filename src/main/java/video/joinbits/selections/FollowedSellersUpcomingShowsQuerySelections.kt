/*
 * Describes, as a tree of Apollo compiled selections, what the upcoming-followed-sellers-shows
 * query reads: one connection field paged by a `first` variable, its non-null list of edges, and
 * each edge's non-null show node. The lists are built from the leaves up, and each private list is
 * passed by selections() to the field one level above it. Only __root is public. Kotlin
 * initializes object properties in declaration order, so a child list must stay declared above its
 * parent, or it would still be null when the parent is built.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import video.joinbits.fragment.selections.FeedShowGraphQLSelections
import video.joinbits.type.GraphQLString
import video.joinbits.type.Show
import video.joinbits.type.ShowConnection
import video.joinbits.type.ShowEdge

public object FollowedSellersUpcomingShowsQuerySelections {
  /**
   * __typename is selected next to the Show fragment so the response names the node's concrete
   * type, which is checked against the fragment's type condition before FeedShowGraphQLSelections
   * fields are read.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Show",
      possibleTypes = listOf("Show")
    ).selections(FeedShowGraphQLSelections.__root).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = CompiledNotNullType(Show.type)
    ).selections(__node).build()
  )

  private val __upcomingFollowedSellersShows: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(ShowEdge.type)))
    ).selections(__edges).build()
  )

  /**
   * first is bound to the operation variable of the same name, so the caller supplies the page
   * size at run time.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "upcomingFollowedSellersShows",
      type = CompiledNotNullType(ShowConnection.type)
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "first",
        value = CompiledVariable("first")
      ).build()
    )).selections(__upcomingFollowedSellersShows).build()
  )
}
