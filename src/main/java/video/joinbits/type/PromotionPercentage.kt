/*
 * Declares the PromotionPercentage object type, one member of the PromotionAmountOrPercentage
 * union.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class PromotionPercentage {
  companion object {
    val type: ObjectType = ObjectType.Builder("PromotionPercentage").build()
  }
}
