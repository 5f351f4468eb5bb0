/*
 * Declares the GraphQL object type named ShowCurrentAuctionBidPlacedEvent as an Apollo schema
 * descriptor.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class ShowCurrentAuctionBidPlacedEvent() {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShowCurrentAuctionBidPlacedEvent").build()
  }
}
