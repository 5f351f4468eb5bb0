/*
 * Describes, as Apollo compiled selections, the response shape of a mutation that calls
 * processPreAuthorizationOnActivePaymentMethod with its input argument taken from the operation
 * variable "input", and reads back only a non-null paymentIntentClientSecret string.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.GraphQLString
import video.joinbits.type.ProcessPreAuthorizationOnActivePaymentMethodPayload

object ProcessBidAuthorizationMutationSelections {
  /**
   * This list must stay declared above __root, since object properties initialize in declaration
   * order and __root reads it.
   */
  private val processPreAuthorizationOnActivePaymentMethod: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "paymentIntentClientSecret",
              type = GraphQLString.type.notNull()
          ).build()
      )

  val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "processPreAuthorizationOnActivePaymentMethod",
              type = ProcessPreAuthorizationOnActivePaymentMethodPayload.type.notNull()
          ).arguments(listOf(
            CompiledArgument.Builder("input", CompiledVariable("input")).build()
          )).selections(processPreAuthorizationOnActivePaymentMethod)
          .build()
      )
}
