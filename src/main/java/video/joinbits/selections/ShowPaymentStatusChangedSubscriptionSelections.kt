/*
 * Describes the selection tree for the subscription that reports payment status changes on orders
 * in a show, keyed by the showId variable. It reads the order's __typename, the
 * OrderPaymentStatusFragmentSelections fragment, and the product's type. The lists nest from
 * __product up to __root.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.fragment.selections.OrderPaymentStatusFragmentSelections
import video.joinbits.type.GraphQLString
import video.joinbits.type.Order
import video.joinbits.type.OrderPaymentStatusChangedInShowForCustomerEvent
import video.joinbits.type.Product
import video.joinbits.type.ProductType

object ShowPaymentStatusChangedSubscriptionSelections {
  /**
   * The product contributes only its non-null type.
   */
  private val __product =
      listOf(CompiledField.Builder(name = "type", type = ProductType.type.notNull()).build())

  /**
   * The selections are the same three kinds as in the payment confirmation subscription, but here
   * the fragment comes before product. The fragment applies only when __typename matches Order.
   */
  private val __order =
      listOf(CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder(typeCondition = "Order", possibleTypes =
          listOf("Order")).selections(OrderPaymentStatusFragmentSelections.__root).build(),
          CompiledField.Builder(name = "product", type = Product.type.notNull()).selections(__product).build())

  /**
   * Places the order selections under the event's order field.
   */
  private val __orderPaymentStatusChangedInShowForCustomer =
      listOf(CompiledField.Builder(name = "order", type = Order.type.notNull()).selections(__order).build())

  /**
   * Root field with a single showId argument bound to the variable of the same name. It must
   * remain after the lists it reads.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(name = "orderPaymentStatusChangedInShowForCustomer",
      type = OrderPaymentStatusChangedInShowForCustomerEvent.type.notNull()).arguments(listOf(CompiledArgument.Builder(name = "showId", value = CompiledVariable("showId")).build())).selections(__orderPaymentStatusChangedInShowForCustomer).build())
}
