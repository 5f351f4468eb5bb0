/*
 * Compiled selections for an order confirmation: the payment type and the payment intent client
 * secret, both nullable, with no nested objects.
 */
package video.joinbits.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import video.joinbits.type.GraphQLString
import video.joinbits.type.PaymentType

object OrderConfirmationFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "paymentType",
      type = PaymentType.type
    ).build(),
    CompiledField.Builder(
      name = "paymentIntentClientSecret",
      type = GraphQLString.type
    ).build()
  )
}
