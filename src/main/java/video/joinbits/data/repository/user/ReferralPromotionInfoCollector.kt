/*
 * Maps each referral-promotion query response to a PromotionInfo and forwards it to a wrapped
 * collector. The promotion field holds one of two variants: the percentage variant is used when
 * present, otherwise the amount-with-currency variant is read. Both branches pass the currency
 * through CurrencyMapper.
 */
package video.joinbits.data.repository.user

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.GetReferralPromotionQuery
import video.joinbits.data.mapper.common.CurrencyMapper
import video.joinbits.domain.model.user.PromotionInfo

class ReferralPromotionInfoCollector(
    private val downstream: FlowCollector<PromotionInfo>
) : FlowCollector<ApolloResponse<GetReferralPromotionQuery.Data>> {
    override suspend fun emit(response: ApolloResponse<GetReferralPromotionQuery.Data>) {
        // Anything that is not a percentage promotion is treated as a flat amount
        val promotionInfo = response
            .dataAssertNoErrors
            .currentReferralPromotionAmountOrPercentage
            .let {
                // A null promotion also falls into the flat branch, where the !! on
                // onAmountWithCurrency throws a NullPointerException; the same happens if neither
                // variant is set.
                if (it?.onPromotionPercentage != null) {
                    // Each field apart from currency is copied unchanged, so percentage 10 and
                    // maxAmount 50 become Percentage(percentage = 10, maxAmount = 50) with the
                    // mapped currency.
                    PromotionInfo.Percentage(
                        percentage = response
                            .dataAssertNoErrors
                            .currentReferralPromotionAmountOrPercentage!!
                            .onPromotionPercentage!!
                            .percentage,
                        currency = CurrencyMapper.map(
                            response
                                .dataAssertNoErrors
                                .currentReferralPromotionAmountOrPercentage!!
                                .onPromotionPercentage!!
                                .currency
                        ),
                        maxAmount = response
                            .dataAssertNoErrors
                            .currentReferralPromotionAmountOrPercentage!!
                            .onPromotionPercentage!!
                            .maxAmount
                    )
                } else {
                    PromotionInfo.Flat(
                        amount = response
                            .dataAssertNoErrors
                            .currentReferralPromotionAmountOrPercentage
                            ?.onAmountWithCurrency!!
                            .amount,
                        currency = CurrencyMapper.map(
                            response
                                .dataAssertNoErrors
                                .currentReferralPromotionAmountOrPercentage
                                ?.onAmountWithCurrency!!
                                .currency
                        )
                    )
                }
            }

        // Any exception thrown above, including from dataAssertNoErrors on an errored or empty
        // response, propagates out of emit and ends collection of the upstream flow.
        downstream.emit(promotionInfo)
    }
}
