/*
 * Describes the response shape of the rateReceivedOrdersGroup mutation for Apollo: the root field
 * takes an input argument, selects the showOrdersGroup object, and from that object reads only the
 * non-null id. The lists are built innermost first, so showOrdersGroup feeds
 * rateReceivedOrdersGroup, which feeds __root.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.GraphQLID
import video.joinbits.type.RateReceivedOrdersGroupPayload
import video.joinbits.type.ShowOrdersGroup

object RateOrderMutationSelections {
  private val showOrdersGroup: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "id",
              type = GraphQLID.type.notNull()
          ).build()
      )

  private val rateReceivedOrdersGroup: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "showOrdersGroup",
              type = ShowOrdersGroup.type.notNull()
          ).selections(showOrdersGroup)
          .build()
      )

  /**
   * The field's argument is named input, but its value comes from the operation variable data, so
   * renaming either side breaks the binding.
   */
  val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "rateReceivedOrdersGroup",
              type = RateReceivedOrdersGroupPayload.type.notNull()
          ).arguments(listOf(
            CompiledArgument.Builder("input", CompiledVariable("data")).build()
          )).selections(rateReceivedOrdersGroup)
          .build()
      )
}
