/*
 * Holds Apollo ObjectType metadata naming the GraphQL type "ReferralPromotionSource", with no
 * interfaces.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class ReferralPromotionSource {
  companion object {
    val type: ObjectType = ObjectType.Builder("ReferralPromotionSource").
        build()
  }
}
