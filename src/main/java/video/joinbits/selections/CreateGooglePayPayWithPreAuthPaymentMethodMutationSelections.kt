/*
 * Selection tree for createCardPaymentMethodUsingGooglePay, which selects only the non-null
 * setupIntentClientSecret string.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.CreateCardPaymentMethodUsingGooglePayPayload
import video.joinbits.type.GraphQLString

object CreateGooglePayPayWithPreAuthPaymentMethodMutationSelections {
  private val createCardPaymentMethodUsingGooglePay: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "setupIntentClientSecret",
      type = GraphQLString.type.notNull()
  ).build())

  /**
   * There is no arguments() call because the root field takes no arguments, so this tree depends
   * on no operation variables and is the same for every call.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "createCardPaymentMethodUsingGooglePay",
      type = CreateCardPaymentMethodUsingGooglePayPayload.type.notNull()
  ).selections(createCardPaymentMethodUsingGooglePay).build())
}
