/*
 * Describes, as Apollo compiled selections, a query that fetches one node by the userID variable
 * and reads isStaff only when that node is a User. The lists nest bottom-up: __root holds the node
 * field, its selections are __node, and __node's User fragment holds __onUser. Object properties
 * initialize in declaration order, so each list must stay declared above the list that uses it.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.GraphQLString
import video.joinbits.type.Node

public object GetSeeProfileViewerDataQuerySelections {
  private val __onUser: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "isStaff",
          type = GraphQLBoolean.type.notNull()
      ).build()
  )

  /**
   * __typename is selected next to the fragment so the node's concrete type is known; for any node
   * that is not a User, isStaff is absent.
   */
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
      ).arguments(
          arguments = listOf(
              CompiledArgument.Builder(
                  name = "id",
                  value = CompiledVariable(
                      name = "userID"
                  )
              ).build()
          )
      ).selections(
          selections = __node
      ).build()
  )
}
