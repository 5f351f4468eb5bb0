/*
 * Describes, as Apollo compiled selections, the response of a subscription to payment status
 * changes of one order, selected by the orderId variable. __root nests __orderPaymentStatusChanged
 * and then __order. __order combines the shared OrderPaymentStatusFragmentSelections fields with
 * the product's type, so changes to that fragment also change what this subscription reads.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import video.joinbits.fragment.selections.OrderPaymentStatusFragmentSelections
import video.joinbits.type.GraphQLString
import video.joinbits.type.Order
import video.joinbits.type.OrderPaymentStatusChangedEvent
import video.joinbits.type.Product
import video.joinbits.type.ProductType

object PaymentStatusChangedSubscriptionSelections {
  private val __product: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = ProductType.type.notNull()
    ).build()
  )

  /**
   * The fragment's type condition is Order, the same type as the field it sits in, so for an Order
   * object its fields are always included. __typename is still selected, and product is requested
   * directly beside the fragment, with only its non-null type.
   */
  private val __order: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Order",
      possibleTypes = listOf("Order")
    ).selections(OrderPaymentStatusFragmentSelections.__root).build(),
    CompiledField.Builder(
      name = "product",
      type = Product.type.notNull()
    ).selections(__product).build()
  )

  private val __orderPaymentStatusChanged: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "order",
      type = Order.type.notNull()
    ).selections(__order).build()
  )

  /**
   * The argument and the variable share the name "orderId".
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "orderPaymentStatusChanged",
      type = OrderPaymentStatusChangedEvent.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "orderId",
        value = CompiledVariable("orderId")
      ).build()
    )).selections(__orderPaymentStatusChanged).build()
  )
}
