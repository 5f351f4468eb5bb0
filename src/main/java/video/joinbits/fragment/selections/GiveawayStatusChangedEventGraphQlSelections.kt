/*
 * Compiled selections for the giveaway status changed event: its one field, the non-null giveaway,
 * takes its contents from the ShowGiveaway fragment.
 */
package video.joinbits.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.GraphQLString
import video.joinbits.type.ShowGiveaway

object GiveawayStatusChangedEventGraphQlSelections {
  /**
   * __typename is read first so that the fragment, whose only possible type is ShowGiveaway,
   * applies with the fields of ShowGiveawayGraphQLSelections.__root.
   */
  private val __giveaway = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ShowGiveaway",
      possibleTypes = listOf(
        "ShowGiveaway"
      )
    ).selections(ShowGiveawayGraphQLSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "giveaway",
      type = ShowGiveaway.type.notNull()
    ).selections(__giveaway).build()
  )
}
