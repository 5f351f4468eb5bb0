package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Represents the pickup point of an order.
 */
class PickupPointLocation {
  companion object {
    /**
     * The string is the GraphQL type name and must match the schema exactly.
     */
    val type = ObjectType.Builder("PickupPointLocation")
        .build()
  }
}
