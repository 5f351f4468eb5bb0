/*
 * Reads a User's favouriteMondialRelayPickupPoint, which may be null. When it is present,
 * PickupPointSelections supplies its fields. The nested level is declared first because the root
 * list refers to it.
 */
package video.joinbits.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.GraphQLString
import video.joinbits.type.MondialRelayPickupPoint

/**
 * Selections of fragment UserFavoritePickupGraphQL on User.
 */
object UserFavoritePickupGraphQLSelections {
  /**
   * __typename is requested so that the PickupPoint fragment, limited to the type
   * MondialRelayPickupPoint, can match. An object of any other type would carry only __typename.
   */
  private val __favouriteMondialRelayPickupPoint: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MondialRelayPickupPoint",
      possibleTypes = listOf("MondialRelayPickupPoint")
    ).selections(PickupPointSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "favouriteMondialRelayPickupPoint",
      type = MondialRelayPickupPoint.type
    ).selections(__favouriteMondialRelayPickupPoint).build()
  )
}
