/*
 * Selection tree for createCardPaymentMethod: the root field takes an input argument and returns a
 * payload whose non-null paymentMethodCard object is read only for its id. The lists are declared
 * innermost first.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.CreateCardPaymentMethodPayload
import video.joinbits.type.GraphQLID
import video.joinbits.type.PaymentMethodCard

object CreateCardPaymentMethodMutationSelections {
  /**
   * Holds the fields inside paymentMethodCard. It must be initialized before
   * createCardPaymentMethod below reads it, which the top-to-bottom order of object properties
   * ensures.
   */
  private val paymentMethodCard: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
  ).build())

  private val createCardPaymentMethod: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "paymentMethodCard",
      type = PaymentMethodCard.type.notNull()
  ).selections(paymentMethodCard).build())

  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "createCardPaymentMethod",
      type = CreateCardPaymentMethodPayload.type.notNull()
  ).arguments(listOf(CompiledArgument.Builder(
      name = "input",
      value = CompiledVariable("input")
  )
  .build()))
  .selections(createCardPaymentMethod).build())
}
