/*
 * Holds a parsed giveaway-status event: one giveaway with its type name and fragment data.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Fragment

data class GiveawayStatusChangedEventGraphQl(
  val giveaway: Giveaway
) : Fragment.Data {
  data class Giveaway(
    val __typename: String,
    val showGiveawayGraphQL: ShowGiveawayGraphQL
  )
}
