/*
 * Selection tree for createIdealPaymentMethodOnStripe: the root field takes the input variable as
 * its only argument and selects one non-null scalar, setupIntentClientSecret.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.CreateIdealPaymentMethodOnStripePayload
import video.joinbits.type.GraphQLString

object CreateIdealPaymentMethodMutationSelections {
  private val createIdealPaymentMethodOnStripe: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "setupIntentClientSecret",
      type = GraphQLString.type.notNull()
  ).build())

  /**
   * Built in one chain: the builder, then arguments with a single input binding, then the leaf
   * list declared above, which must already be initialized.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "createIdealPaymentMethodOnStripe",
      type = CreateIdealPaymentMethodOnStripePayload.type.notNull()
  ).arguments(listOf(CompiledArgument.Builder(
      name = "input",
      value = CompiledVariable("input")
  )
  .build()))
  .selections(createIdealPaymentMethodOnStripe).build())
}
