/*
 * Declares the Apollo ObjectType for the ProcessPreAuthorizationOnActivePaymentMethodPayload
 * GraphQL type, which implements no interfaces.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class ProcessPreAuthorizationOnActivePaymentMethodPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProcessPreAuthorizationOnActivePaymentMethodPayload").build()
  }
}
