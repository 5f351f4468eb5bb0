/*
 * Apollo compiled selections for a query reading broadcastingFollowedSellersShows as a connection:
 * a non-null list of non-null edges, each with a non-null Show node whose fields come from the
 * shared feed-show fragment. The first argument is taken from an operation variable, and the lists
 * nest node, edges, connection, root.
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
import video.joinbits.type.ShowConnection
import video.joinbits.type.ShowEdge

public object FollowedSellersLiveShowsQuerySelections {
  /**
   * __typename lets the fragment's type condition be tested: a node reporting Show, the only
   * possible type, takes in every FeedShowGraphQLSelections field.
   */
  private val node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Show",
      possibleTypes = listOf(
        "Show"
      )
    )
    .selections(FeedShowGraphQLSelections.__root)
    .build()
  )

  private val edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Show.type.notNull()
    )
    .selections(node)
    .build()
  )

  private val broadcastingFollowedSellersShows: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = ShowEdge.type.notNull().list().notNull()
    )
    .selections(edges)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "broadcastingFollowedSellersShows",
      type = ShowConnection.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "first",
        value = CompiledVariable("first")
      ).build()
    ))
    .selections(broadcastingFollowedSellersShows)
    .build()
  )
}
