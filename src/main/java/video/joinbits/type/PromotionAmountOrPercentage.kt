/*
 * Declares a GraphQL union whose members are the AmountWithCurrency and PromotionPercentage object
 * types.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.UnionType

class PromotionAmountOrPercentage {
  companion object {
    val type: UnionType = UnionType("PromotionAmountOrPercentage", AmountWithCurrency.type,
        PromotionPercentage.type)
  }
}
