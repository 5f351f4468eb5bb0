/*
 * Holds Apollo ObjectType metadata for the GraphQL type "RemoveViewerIdealPaymentMethodPayload",
 * built without fields or interfaces.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class RemoveViewerIdealPaymentMethodPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("RemoveViewerIdealPaymentMethodPayload").
        build()
  }
}
