/*
 * Holds Apollo ObjectType metadata naming the GraphQL type "ReferrerPromotionSource", with no
 * interfaces.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class ReferrerPromotionSource {
  companion object {
    val type: ObjectType = ObjectType.Builder("ReferrerPromotionSource").
        build()
  }
}
