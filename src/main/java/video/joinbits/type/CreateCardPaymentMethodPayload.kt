/*
 * Declares the GraphQL object type CreateCardPaymentMethodPayload as a companion constant.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class CreateCardPaymentMethodPayload {
  companion object {
    val type = ObjectType.Builder("CreateCardPaymentMethodPayload").build()

  }
}
