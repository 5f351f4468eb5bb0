/*
 * Holds Apollo ObjectType metadata for the GraphQL type "RemoveViewerCardPaymentMethodPayload",
 * built without interfaces.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class RemoveViewerCardPaymentMethodPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("RemoveViewerCardPaymentMethodPayload").
        build()
  }
}
