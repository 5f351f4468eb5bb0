package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Object payload that is returned by `placeInstantBuyProductOrder` mutation.
 */
class PlaceInstantBuyProductOrderPayload {
  companion object {
    /**
     * The string is the GraphQL type name and must match the schema exactly.
     */
    val type = ObjectType.Builder("PlaceInstantBuyProductOrderPayload")
        .build()
  }
}
