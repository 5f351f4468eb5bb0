/*
 * Describes the query that fetches a node by id and, when that node is a Show, reads its current
 * giveaway through ShowGiveawayGraphQLSelections. Two levels of __typename checks gate the data.
 * The outer check decides whether the node is a Show, and the inner one decides whether the
 * giveaway is a ShowGiveaway.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import video.joinbits.fragment.selections.ShowGiveawayGraphQLSelections
import video.joinbits.type.GraphQLString
import video.joinbits.type.Node
import video.joinbits.type.ShowGiveaway

public object GetCurrentGiveawayQuerySelections {
  private val __currentGiveaway: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ShowGiveaway",
      possibleTypes = listOf("ShowGiveaway")
    ).selections(ShowGiveawayGraphQLSelections.__root).build()
  )

  /**
   * currentGiveaway is nullable, so a show with no giveaway in progress returns null here rather
   * than failing.
   */
  private val __onShow: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currentGiveaway",
      type = ShowGiveaway.type
    ).selections(__currentGiveaway).build()
  )

  /**
   * If the node is not a Show, the fragment adds nothing, and the response for the node carries
   * only __typename.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Show",
      possibleTypes = listOf("Show")
    ).selections(__onShow).build()
  )

  /**
   * The argument is named id but is bound to a variable named showID. The caller must supply
   * showID, and any id that resolves to a non-Show node gets no giveaway data.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = CompiledNotNullType(Node.type)
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("showID")
      ).build()
    )).selections(__node).build()
  )
}
