/*
 * Exposes the ConfirmOrdersGroupReceivedPayload GraphQL object type descriptor, built once in the
 * companion object.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class ConfirmOrdersGroupReceivedPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ConfirmOrdersGroupReceivedPayload")
        .build()
  }
}
