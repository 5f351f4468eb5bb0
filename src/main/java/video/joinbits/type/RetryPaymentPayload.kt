/*
 * Holds Apollo ObjectType metadata naming the GraphQL type "RetryPaymentPayload", with no
 * interfaces.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class RetryPaymentPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("RetryPaymentPayload").
        build()
  }
}
