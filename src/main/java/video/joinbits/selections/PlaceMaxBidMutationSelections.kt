/*
 * Describes, as Apollo compiled selections, the response of the placePreBidOnProduct mutation,
 * which takes one input variable and returns only a paymentIntentClientSecret string.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import video.joinbits.type.GraphQLString
import video.joinbits.type.PlacePreBidOnProductPayload

object PlaceMaxBidMutationSelections {
  /**
   * paymentIntentClientSecret is non-null here, whereas the instant-buy order's field of the same
   * name is nullable.
   */
  private val __placePreBidOnProduct: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "paymentIntentClientSecret",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "placePreBidOnProduct",
      type = PlacePreBidOnProductPayload.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    )).selections(__placePreBidOnProduct).build()
  )
}
