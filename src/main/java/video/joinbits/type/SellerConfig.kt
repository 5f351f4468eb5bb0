/*
 * Provides only a companion ObjectType descriptor named SellerConfig, with no instance data.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class SellerConfig {
  companion object {
    val type: ObjectType = ObjectType.Builder("SellerConfig").build()
  }
}
