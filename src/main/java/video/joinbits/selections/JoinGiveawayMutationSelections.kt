/*
 * Describes the mutation that joins a show giveaway. participateToGiveawayInShow receives its
 * whole input object from the data variable. The non-null giveaway in the returned payload is read
 * through the shared show-giveaway fragment selections.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.fragment.selections.ShowGiveawayGraphQLSelections
import video.joinbits.type.GraphQLString
import video.joinbits.type.ParticipateToGiveawayInShowMutationPayload
import video.joinbits.type.ShowGiveaway

object JoinGiveawayMutationSelections {
  /**
   * Selecting __typename lets the fragment's ShowGiveaway type condition be checked against the
   * returned object.
   */
  private val __giveaway: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ShowGiveaway",
      possibleTypes = listOf("ShowGiveaway")
    ).selections(
      selections = ShowGiveawayGraphQLSelections.__root
    ).build()
  )

  private val __participateToGiveawayInShow: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "giveaway",
      type = ShowGiveaway.type.notNull()
    ).selections(__giveaway)
    .build()
  )

  /**
   * The argument is named input while the variable is named data. Renaming either one needs a
   * matching change here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "participateToGiveawayInShow",
      type = ParticipateToGiveawayInShowMutationPayload.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("data")
      ).build()
    )).selections(__participateToGiveawayInShow)
    .build()
  )
}
