/*
 * Describes, as Apollo compiled selections, the response of the placeInstantBuyProductOrder
 * mutation, which takes one input variable and returns the created order. __root nests
 * __placeInstantBuyProductOrder, which nests __order, so that is the order of declaration.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLString
import video.joinbits.type.Order
import video.joinbits.type.OrderPaymentStatus
import video.joinbits.type.PaymentType
import video.joinbits.type.PlaceInstantBuyProductOrderPayload

object PlaceInstantBuyOrderMutationSelections {
  /**
   * id and paymentStatus are non-null. paymentType and paymentIntentClientSecret are nullable, so
   * code reading this order has to handle both being absent.
   */
  private val __order: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paymentStatus",
      type = OrderPaymentStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paymentType",
      type = PaymentType.type
    ).build(),
    CompiledField.Builder(
      name = "paymentIntentClientSecret",
      type = GraphQLString.type
    ).build()
  )

  private val __placeInstantBuyProductOrder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "order",
      type = Order.type.notNull()
    ).selections(__order).build()
  )

  /**
   * The whole mutation input is passed as the variable "input", which is bound to the argument of
   * the same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "placeInstantBuyProductOrder",
      type = PlaceInstantBuyProductOrderPayload.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    )).selections(__placeInstantBuyProductOrder).build()
  )
}
