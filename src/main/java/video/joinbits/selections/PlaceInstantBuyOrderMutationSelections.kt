package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledGraphQL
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
   * paymentType and paymentIntentClientSecret are nullable, so an order may arrive with neither.
   * id and paymentStatus are always present.
   */
  private val __order: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL._notNull(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "paymentStatus",
      type = CompiledGraphQL._notNull(OrderPaymentStatus.type)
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
      type = CompiledGraphQL._notNull(Order.type)
    ).selections(__order).build()
  )

  /**
   * The input object goes in as one variable, and the result always carries a non-null order.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "placeInstantBuyProductOrder",
      type = CompiledGraphQL._notNull(PlaceInstantBuyProductOrderPayload.type)
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    )).selections(__placeInstantBuyProductOrder).build()
  )
}
