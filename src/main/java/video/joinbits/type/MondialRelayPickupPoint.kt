package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Declares the MondialRelayPickupPoint object type descriptor with no interfaces attached.
 */
class MondialRelayPickupPoint {
  companion object {
    val type = ObjectType.Builder("MondialRelayPickupPoint").build()
  }
}
