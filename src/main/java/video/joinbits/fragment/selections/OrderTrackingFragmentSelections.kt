/*
 * Compiled selections for shipment tracking: the shipping provider and tracking number, both
 * nullable strings with no nested objects.
 */
package video.joinbits.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import video.joinbits.type.GraphQLString

object OrderTrackingFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shippingProvider",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "trackingNumber",
      type = GraphQLString.type
    ).build()
  )
}
