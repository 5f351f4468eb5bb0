/*
 * Describes the query that looks up a node by the userID variable. When that node turns out to be
 * a User, it reads the fields of the shared UserFavoritePickupGraphQLSelections fragment tree.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.fragment.selections.UserFavoritePickupGraphQLSelections
import video.joinbits.type.GraphQLString
import video.joinbits.type.Node

object GetFavoritePickupQuerySelections {
  /**
   * __typename lets the fragment be applied only when the returned node is a User.
   */
  private val __node =
      listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf(
      "User"
      )
      ).selections(
      selections = UserFavoritePickupGraphQLSelections.__root
      ).build())

  /**
   * The id argument is bound to the operation variable userID at execution.
   */
  val __root: List<CompiledSelection> =
      listOf(CompiledField.Builder(
      name = "node",
      type = Node.type.notNull()
      ).arguments(listOf(
      CompiledArgument.Builder(
      name = "id",
      value = CompiledVariable("userID")
      ).build()))
      .selections(__node)
      .build())
}
