/*
 * Declares the GraphQL object type CreatePreAuthorizedPaypalPaymentMethodPayload as a companion
 * constant named type.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class CreatePreAuthorizedPaypalPaymentMethodPayload {
  companion object {
    val type = ObjectType.Builder("CreatePreAuthorizedPaypalPaymentMethodPayload").build()

  }
}
