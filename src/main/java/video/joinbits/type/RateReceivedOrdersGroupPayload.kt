/*
 * Declares the RateReceivedOrdersGroupPayload object type descriptor, with no interfaces.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class RateReceivedOrdersGroupPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("RateReceivedOrdersGroupPayload").build()
  }
}
