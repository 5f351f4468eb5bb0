/*
 * Declares the GraphQL object type named ShowCurrentAuctionStatusChangedEvent as an Apollo schema
 * descriptor.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class ShowCurrentAuctionStatusChangedEvent() {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShowCurrentAuctionStatusChangedEvent").build()
  }
}
