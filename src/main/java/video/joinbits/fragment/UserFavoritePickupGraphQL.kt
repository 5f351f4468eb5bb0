/*
 * Holds the result of a GraphQL fragment: a user's optional favourite pickup point, which carries
 * its __typename and a nested pickupPoint fragment. Both classes are read and written by the
 * matching response adapter. Both override equals, hashCode and toString field by field.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Fragment

data class UserFavoritePickupGraphQL(
  val favouriteMondialRelayPickupPoint: FavouriteMondialRelayPickupPoint?,
) : Fragment.Data {
  override fun toString(): String = "UserFavoritePickupGraphQL(favouriteMondialRelayPickupPoint=$favouriteMondialRelayPickupPoint)"

  override fun hashCode(): Int {
    var __result = 0
    // With one field, 31 * 0 drops out, so the hash is the point's own hash, or 0 when there is no
    // favourite.
    __result = 31 * __result + (favouriteMondialRelayPickupPoint?.hashCode() ?: 0)
    return __result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserFavoritePickupGraphQL) return false
    return favouriteMondialRelayPickupPoint == other.favouriteMondialRelayPickupPoint
  }

  data class FavouriteMondialRelayPickupPoint(
    public val __typename: String,
    public val pickupPoint: PickupPoint,
  ) {
    override fun toString(): String = "FavouriteMondialRelayPickupPoint(__typename=$__typename, pickupPoint=$pickupPoint)"

    override fun hashCode(): Int {
      var __result = 0
      __result = 31 * __result + __typename.hashCode()
      __result = 31 * __result + pickupPoint.hashCode()
      return __result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FavouriteMondialRelayPickupPoint) return false
      return __typename == other.__typename &&
          pickupPoint == other.pickupPoint
    }
  }
}
