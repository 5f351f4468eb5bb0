/*
 * Exposes a flow of referral-promotion query responses as a flow of PromotionInfo; each collect
 * call collects the upstream through a new ReferralPromotionInfoCollector.
 */
package video.joinbits.data.repository.user

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.GetReferralPromotionQuery
import video.joinbits.domain.model.user.PromotionInfo

class ReferralPromotionInfoFlow(
    private val upstream: Flow<ApolloResponse<GetReferralPromotionQuery.Data>>
) : Flow<PromotionInfo> {
    override suspend fun collect(collector: FlowCollector<PromotionInfo>) {
        upstream.collect(ReferralPromotionInfoCollector(collector))
    }
}
