/*
 * Apollo compiled selections for the deleteShippingAddress mutation: one argument, input, and the
 * non-null Boolean ok read back from its non-null payload.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import video.joinbits.type.DeleteShippingAddressPayload
import video.joinbits.type.GraphQLBoolean

public object DeleteShippingAddressMutationSelections {
  private val deleteShippingAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ok",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteShippingAddress",
      type = DeleteShippingAddressPayload.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    ))
    .selections(deleteShippingAddress)
    .build()
  )
}
