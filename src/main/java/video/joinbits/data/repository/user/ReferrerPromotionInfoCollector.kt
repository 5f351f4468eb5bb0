/*
 * Maps each referrer-promotion query response to an optional PromotionInfo and forwards it, nulls
 * included, to a wrapped collector. Unlike the referral mapping, a missing promotion yields null
 * rather than an exception. A present promotion becomes Percentage when its percentage variant is
 * set and Flat otherwise, with the currency passed through CurrencyMapper.
 */
package video.joinbits.data.repository.user

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.GetReferrerPromotionQuery
import video.joinbits.data.mapper.common.CurrencyMapper
import video.joinbits.domain.model.user.PromotionInfo

class ReferrerPromotionInfoCollector(
    private val downstream: FlowCollector<PromotionInfo?>
) : FlowCollector<ApolloResponse<GetReferrerPromotionQuery.Data>> {
    override suspend fun emit(response: ApolloResponse<GetReferrerPromotionQuery.Data>) {
        // Emits null when the user has no current referrer promotion
        val promotionInfo = if (response
                .dataAssertNoErrors
                .node
                .onUser
                ?.currentReferrerPromotionAmountOrPercentage != null
        ) {
            // The !! on the promotion follows the outer check, which has just seen it non-null on
            // this same response.
            if (response
                    .dataAssertNoErrors
                    .node
                    .onUser
                    ?.currentReferrerPromotionAmountOrPercentage!!
                    .onPromotionPercentage != null
            ) {
                // A promotion with percentage 15 and maxAmount 100 gives Percentage(percentage =
                // 15, maxAmount = 100); only the currency is converted.
                PromotionInfo.Percentage(
                    percentage = response
                        .dataAssertNoErrors
                        .node
                        .onUser
                        ?.currentReferrerPromotionAmountOrPercentage!!
                        .onPromotionPercentage!!
                        .percentage,
                    currency = CurrencyMapper.map(
                        response
                            .dataAssertNoErrors
                            .node
                            .onUser
                            ?.currentReferrerPromotionAmountOrPercentage!!
                            .onPromotionPercentage!!
                            .currency
                    ),
                    maxAmount = response
                        .dataAssertNoErrors
                        .node
                        .onUser
                        ?.currentReferrerPromotionAmountOrPercentage!!
                        .onPromotionPercentage!!
                        .maxAmount
                )
            } else {
                // Reached when the percentage variant is null; if onAmountWithCurrency is also
                // null, the !! throws a NullPointerException that propagates out of emit.
                PromotionInfo.Flat(
                    amount = response
                        .dataAssertNoErrors
                        .node
                        .onUser
                        ?.currentReferrerPromotionAmountOrPercentage!!
                        .onAmountWithCurrency!!
                        .amount,
                    currency = CurrencyMapper.map(
                        response
                            .dataAssertNoErrors
                            .node
                            .onUser
                            ?.currentReferrerPromotionAmountOrPercentage
                            ?.onAmountWithCurrency!!
                            .currency
                    )
                )
            }
        } else {
            null
        }

        // Errors thrown above by dataAssertNoErrors or a failed !! skip this emit and end
        // collection of the upstream flow.
        downstream.emit(promotionInfo)
    }
}
