/*
 * Holds Apollo ObjectType metadata for the GraphQL type "RemoveViewerPaypalPaymentMethodPayload",
 * built without fields or interfaces.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class RemoveViewerPaypalPaymentMethodPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("RemoveViewerPaypalPaymentMethodPayload").
        build()
  }
}
