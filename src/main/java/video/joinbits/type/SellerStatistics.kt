/*
 * Provides only a companion ObjectType descriptor named SellerStatistics, with no instance data.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class SellerStatistics {
  companion object {
    val type: ObjectType = ObjectType.Builder("SellerStatistics").build()
  }
}
