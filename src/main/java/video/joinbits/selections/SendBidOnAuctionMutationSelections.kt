/*
 * Describes the bid result. placeBidOnAuction receives amountEuroCents and auctionId from the
 * operation variables and selects only a non-null ok flag.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.PlaceBidOnAuctionMutationPayload

object SendBidOnAuctionMutationSelections {
  /**
   * This list must stay above __root, because __root reads it while the object initializes and
   * would otherwise capture null.
   */
  private val __placeBidOnAuction: List<CompiledSelection> = listOf(
          CompiledField.Builder(
                  name = "ok",
                  type = GraphQLBoolean.type.notNull()
          ).build()
  )

  /**
   * Both arguments are variables with the same names as the arguments, so the values supplied at
   * execution are sent as is and become part of this field's cache key.
   */
  val __root: List<CompiledSelection> = listOf(
          CompiledField.Builder(
                  name = "placeBidOnAuction",
                  type = PlaceBidOnAuctionMutationPayload.type.notNull()
          )
          .arguments(listOf(
              CompiledArgument.Builder(
                  name = "amountEuroCents",
                  value = CompiledVariable("amountEuroCents")
              ).build(),
              CompiledArgument.Builder(
                  name = "auctionId",
                  value = CompiledVariable("auctionId")
              ).build()
          ))
          .selections(__placeBidOnAuction)
          .build()
  )
}
