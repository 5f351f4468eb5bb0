/*
 * Models a promotion amount tagged by __typename; the adapter fills onAmountWithCurrency or
 * onPromotionPercentage only when __typename names that type, and leaves the other null.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Fragment
import video.joinbits.type.Currency

data class PromotionAmountTypeFragment(
  val __typename: String,
  val onAmountWithCurrency: OnAmountWithCurrency?,
  val onPromotionPercentage: OnPromotionPercentage?,
) : Fragment.Data {
  data class OnAmountWithCurrency(
    val amount: Int,
    val currency: Currency,
  )

  data class OnPromotionPercentage(
    val maxAmount: Int,
    val percentage: Int,
    val currency: Currency,
  )
}
