package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Object payload that is returned by `placePreBidOnProduct` mutation.
 */
class PlacePreBidOnProductPayload {
  companion object {
    /**
     * The string is the GraphQL type name and must match the schema exactly.
     */
    val type = ObjectType.Builder("PlacePreBidOnProductPayload")
        .build()
  }
}
