/*
 * Describes the query that lists one user's shows, as nested Apollo compiled selections read from
 * __root inward. node(id: userID) is narrowed to User, which selects
 * pastAndCurrentShowsByStartDateDesc limited by the first variable. Each edge carries a Show
 * filled in by the shared feed-show fragment selections. Every inner list is declared above the
 * one that embeds it, since object properties initialize top to bottom.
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
import video.joinbits.type.Node
import video.joinbits.type.Show
import video.joinbits.type.ShowConnection
import video.joinbits.type.ShowEdge

object GetUserShowsQuerySelections {
  /**
   * The suffix 1 keeps this apart from __node, the outer Node selection below; this one is the
   * Show inside each edge.
   */
  private val __node1: List<CompiledSelection> = listOf(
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

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Show.type.notNull()
    ).selections(
      selections = __node1
    ).build()
  )

  /**
   * edges is typed [ShowEdge!]!, so neither the list nor any element may be null, and a user with
   * no shows must come back as an empty list.
   */
  private val __pastAndCurrentShowsByStartDateDesc: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = ShowEdge.type.notNull().list().notNull()
    ).selections(__edges)
    .build()
  )

  private val __onUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pastAndCurrentShowsByStartDateDesc",
      type = ShowConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "first",
        value = CompiledVariable("first")
      ).build()
    )).selections(__pastAndCurrentShowsByStartDateDesc)
    .build()
  )

  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    ).selections(
      selections = __onUser
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Node.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("userID")
      ).build()
    )).selections(__node)
    .build(),
  )
}
