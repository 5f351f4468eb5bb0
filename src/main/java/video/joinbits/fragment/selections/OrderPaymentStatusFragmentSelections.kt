/*
 * Compiled selections for an order's payment status, reading the order id beside the status. Both
 * fields are built with notNull, so neither may be absent or null.
 */
package video.joinbits.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.GraphQLID
import video.joinbits.type.OrderPaymentStatus

object OrderPaymentStatusFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paymentStatus",
      type = OrderPaymentStatus.type.notNull()
    ).build()
  )
}
