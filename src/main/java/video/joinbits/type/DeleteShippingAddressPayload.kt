/*
 * Declares the GraphQL object type DeleteShippingAddressPayload as a companion constant.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class DeleteShippingAddressPayload {
  companion object {
    val type = ObjectType.Builder("DeleteShippingAddressPayload").build()

  }
}
