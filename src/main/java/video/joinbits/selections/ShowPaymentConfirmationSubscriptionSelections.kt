/*
 * Describes the selection tree for the subscription that reports an order needing client payment
 * confirmation within a show. It is keyed by the showId variable. For the event's order it reads
 * __typename, the product's type, and the OrderConfirmationFragmentSelections fragment. Each
 * private list is wrapped by the one below it, ending in __root.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.fragment.selections.OrderConfirmationFragmentSelections
import video.joinbits.type.GraphQLString
import video.joinbits.type.Order
import video.joinbits.type.OrderPaymentClientConfirmationRequiredInShowForCustomerEvent
import video.joinbits.type.Product
import video.joinbits.type.ProductType

object ShowPaymentConfirmationSubscriptionSelections {
  /**
   * Only the product's type is read at this level.
   */
  private val __product =
      listOf(CompiledField.Builder(name = "type", type = ProductType.type.notNull()).build())

  /**
   * The product type is selected directly beside the fragment, so the order carries that field
   * even if the fragment does not select it. The listed order here is __typename, product, then
   * fragment.
   */
  private val __order =
      listOf(CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
          CompiledField.Builder(name = "product", type = Product.type.notNull()).selections(__product).build(),
          CompiledFragment.Builder(typeCondition = "Order", possibleTypes =
          listOf("Order")).selections(OrderConfirmationFragmentSelections.__root).build())

  /**
   * Wraps the order selections under the event's non-null order field.
   */
  private val __orderPaymentClientConfirmationRequiredInShowForCustomer =
      listOf(CompiledField.Builder(name = "order", type = Order.type.notNull()).selections(__order).build())

  /**
   * The showId argument takes the showId variable. Declaration order matters because this
   * initialiser reads the list declared just above.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(name = "orderPaymentClientConfirmationRequiredInShowForCustomer",
      type = OrderPaymentClientConfirmationRequiredInShowForCustomerEvent.type.notNull()).arguments(listOf(CompiledArgument.Builder(name = "showId", value = CompiledVariable("showId")).build())).selections(__orderPaymentClientConfirmationRequiredInShowForCustomer).build())
}
