/*
 * Declares the GraphQL object type named ShowCurrentAuctionOrderAddedEvent as an Apollo schema
 * descriptor.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class ShowCurrentAuctionOrderAddedEvent() {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShowCurrentAuctionOrderAddedEvent").build()
  }
}
