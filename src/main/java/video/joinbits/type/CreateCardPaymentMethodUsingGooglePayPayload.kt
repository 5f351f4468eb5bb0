/*
 * Declares the GraphQL object type CreateCardPaymentMethodUsingGooglePayPayload as a companion
 * constant named type.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class CreateCardPaymentMethodUsingGooglePayPayload {
  companion object {
    val type = ObjectType.Builder("CreateCardPaymentMethodUsingGooglePayPayload").build()

  }
}
