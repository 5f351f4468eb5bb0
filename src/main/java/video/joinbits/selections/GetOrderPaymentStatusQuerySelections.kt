/*
 * Describes the shape of a query that looks up the node named by the `orderId` variable and, when
 * it is an Order, reads only its payment status, so the response carries nothing else about the
 * order.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import video.joinbits.type.GraphQLString
import video.joinbits.type.Node
import video.joinbits.type.OrderPaymentStatus

public object GetOrderPaymentStatusQuerySelections {
  private val __onOrder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "paymentStatus",
      type = OrderPaymentStatus.type.notNull()
    )
    .build()
  )

  /**
   * For a node whose `__typename` is not Order, the fragment does not apply and only `__typename`
   * comes back. For an Order, `paymentStatus` is non-null and so is always expected in the
   * response.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Order",
      possibleTypes = listOf(
          "Order"
        )
    )
    .selections(__onOrder)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Node.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("orderId")
      )
      .build()      ))
    .selections(__node)
    .build()  )
}
