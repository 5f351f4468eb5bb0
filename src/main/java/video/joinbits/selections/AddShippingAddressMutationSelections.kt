/*
 * Describes the response shape of the addShippingAddressV2 mutation as nested Apollo compiled
 * selections, built from the inside out. __shippingAddress selects the new address's non-null id,
 * __addShippingAddressV2 wraps it under the shippingAddress field, and __root attaches that to the
 * mutation field. The mutation's input argument is filled at run time from the operation variable
 * named data.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.AddShippingAddressV2Payload
import video.joinbits.type.GraphQLID
import video.joinbits.type.ShippingAddress

@Suppress("RemoveRedundantQualifierName", "UNUSED_EXPRESSION")
object AddShippingAddressMutationSelections {
  private val __shippingAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val __addShippingAddressV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shippingAddress",
      type = ShippingAddress.type.notNull()
    ).selections(__shippingAddress).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addShippingAddressV2",
      type = AddShippingAddressV2Payload.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder("input", CompiledVariable("data")).build()
      )
    ).selections(__addShippingAddressV2).build()
  )
}
