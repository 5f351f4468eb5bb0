/*
 * Selection tree for the confirmOrdersGroupReceived mutation: the root field takes one argument
 * and selects the payload's non-null showOrdersGroup, which is read only for its id.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.ConfirmOrdersGroupReceivedPayload
import video.joinbits.type.GraphQLID
import video.joinbits.type.ShowOrdersGroup

object ConfirmOrderReceivedMutationSelections {
  private val showOrdersGroup: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
  ).build())

  private val confirmOrdersGroupReceived: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "showOrdersGroup",
      type = ShowOrdersGroup.type.notNull()
  ).selections(showOrdersGroup).build())

  /**
   * The argument is named input, but its value is looked up under the operation variable named
   * data, so the variables map needs a data entry; an entry keyed input is not read here.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "confirmOrdersGroupReceived",
      type = ConfirmOrdersGroupReceivedPayload.type.notNull()
  ).arguments(listOf(CompiledArgument.Builder(
      name = "input",
      value = CompiledVariable("data")
  )
  .build()))
  .selections(confirmOrdersGroupReceived).build())
}
