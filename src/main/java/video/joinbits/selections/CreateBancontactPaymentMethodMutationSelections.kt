/*
 * Selection tree for createBancontactPaymentMethodOnStripe: one root field with an input argument.
 * Unlike the user-returning mutations, it reads back no id, only the non-null
 * setupIntentClientSecret string.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.CreateBancontactPaymentMethodOnStripePayload
import video.joinbits.type.GraphQLString

object CreateBancontactPaymentMethodMutationSelections {
  /**
   * A leaf list: the field is a scalar, so its builder gets no selections() call and the tree ends
   * here.
   */
  private val createBancontactPaymentMethodOnStripe: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "setupIntentClientSecret",
      type = GraphQLString.type.notNull()
  ).build())

  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "createBancontactPaymentMethodOnStripe",
      type = CreateBancontactPaymentMethodOnStripePayload.type.notNull()
  ).arguments(listOf(CompiledArgument.Builder(
      name = "input",
      value = CompiledVariable("input")
  )
  .build()))
  .selections(createBancontactPaymentMethodOnStripe).build())
}
