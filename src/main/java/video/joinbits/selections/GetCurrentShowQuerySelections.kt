/*
 * Describes, as a static tree of compiled selections, the query that reads the viewer's latest
 * past-or-current show and earliest current-or-upcoming show. Leaf lists are built first and
 * wrapped by their parents, ending at __root. Apollo's runtime walks __root when it needs the
 * query shape as data. Both connections go from edges to node. Each node's fields come from the
 * shared FeedShowGraphQLSelections fragment tree, applied only when __typename is Show.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import video.joinbits.fragment.selections.FeedShowGraphQLSelections
import video.joinbits.type.GraphQLString
import video.joinbits.type.Show
import video.joinbits.type.ShowConnection
import video.joinbits.type.ShowEdge
import video.joinbits.type.User

/**
 * Only __root is public; every other list is private and reachable solely through it.
 */
object GetCurrentShowQuerySelections {
  /**
   * __typename is selected beside the fragment so the reader can check the concrete type against
   * possibleTypes before applying the Show fields.
   */
  private val __node =
      listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
      typeCondition = "Show",
      possibleTypes = listOf(
      "Show"
      )
      ).selections(
      selections = FeedShowGraphQLSelections.__root
      ).build())

  private val __edges =
      listOf(CompiledField.Builder(
      name = "node",
      type = Show.type.notNull()
      ).selections(__node)
      .build())

  /**
   * edges is [ShowEdge!]!, so the list and each edge are non-null, though the list may be empty.
   */
  private val __pastAndCurrentShowsByStartDateDesc =
      listOf(CompiledField.Builder(
      name = "edges",
      type = ShowEdge.type.notNull().list().notNull()
      ).selections(__edges)
      .build())

  /**
   * Same contents as __node, kept as a separate list for the second connection's path.
   */
  private val __node1 =
      listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
      typeCondition = "Show",
      possibleTypes = listOf(
      "Show"
      )
      ).selections(
      selections = FeedShowGraphQLSelections.__root
      ).build())

  private val __edges1 =
      listOf(CompiledField.Builder(
      name = "node",
      type = Show.type.notNull()
      ).selections(__node1)
      .build())

  private val __currentAndUpcomingShowsByStartDateAsc =
      listOf(CompiledField.Builder(
      name = "edges",
      type = ShowEdge.type.notNull().list().notNull()
      ).selections(__edges1)
      .build())

  /**
   * Both connections pass first = 1, asking for at most one edge each, so each edges list holds
   * zero or one show.
   */
  private val __viewer =
      listOf(CompiledField.Builder(
      name = "pastAndCurrentShowsByStartDateDesc",
      type = ShowConnection.type.notNull()
      ).arguments(listOf(
      CompiledArgument.Builder(
      name = "first",
      value = 1
      ).build()))
      .selections(__pastAndCurrentShowsByStartDateDesc)
      .build(),
      CompiledField.Builder(
      name = "currentAndUpcomingShowsByStartDateAsc",
      type = ShowConnection.type.notNull()
      ).arguments(listOf(
      CompiledArgument.Builder(
      name = "first",
      value = 1
      ).build()))
      .selections(__currentAndUpcomingShowsByStartDateAsc)
      .build())

  /**
   * Object properties initialize top to bottom, so every child list must stay declared above the
   * list that embeds it; moved higher, __root would capture a field that is still null.
   */
  val __root: List<CompiledSelection> =
      listOf(CompiledField.Builder(
      name = "viewer",
      type = User.type
      ).selections(__viewer)
      .build())
}
