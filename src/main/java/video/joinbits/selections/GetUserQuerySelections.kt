/*
 * Describes the shape of the viewer query as Apollo compiled selections: __root asks for a
 * nullable viewer of type User and hands its fields to the shared full-user fragment selections.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import video.joinbits.fragment.selections.FullUserGraphQLSelections
import video.joinbits.type.GraphQLString
import video.joinbits.type.User

object GetUserQuerySelections {
  /**
   * Must stay above __root, since object properties initialize top to bottom and __root reads this
   * list.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    ).selections(
      selections = FullUserGraphQLSelections.__root
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewer",
      type = User.type
    ).selections(__viewer)
    .build(),
  )
}
