/*
 * Holds Apollo ObjectType metadata for the GraphQL type
 * "RemoveViewerBancontactPaymentMethodPayload", built without fields or interfaces.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class RemoveViewerBancontactPaymentMethodPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("RemoveViewerBancontactPaymentMethodPayload").
        build()
  }
}
