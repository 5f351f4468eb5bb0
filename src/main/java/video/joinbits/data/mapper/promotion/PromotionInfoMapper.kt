/*
 * Turns a promotion fragment into a domain PromotionInfo, choosing the percentage variant whenever
 * that branch is present and otherwise the flat-amount variant; in both cases the currency passes
 * through CurrencyMapper.
 */
package video.joinbits.data.mapper.promotion

import video.joinbits.data.mapper.common.CurrencyMapper
import video.joinbits.domain.model.user.PromotionInfo
import video.joinbits.fragment.PromotionAmountTypeFragment

object PromotionInfoMapper {
    fun mapPromotionInfo(promotionAmountOrPercentage: PromotionAmountTypeFragment): PromotionInfo {
        return if (promotionAmountOrPercentage.onPromotionPercentage != null) {
            PromotionInfo.Percentage(
                promotionAmountOrPercentage.onPromotionPercentage!!.percentage,
                CurrencyMapper.map(promotionAmountOrPercentage.onPromotionPercentage!!.currency),
                promotionAmountOrPercentage.onPromotionPercentage!!.maxAmount
            )
        } else {
            // Reached whenever the percentage branch is null; the !! then expects the amount
            // branch to be set and throws if both are null.
            PromotionInfo.Flat(
                promotionAmountOrPercentage.onAmountWithCurrency!!.amount,
                CurrencyMapper.map(promotionAmountOrPercentage.onAmountWithCurrency!!.currency)
            )
        }
    }
}
