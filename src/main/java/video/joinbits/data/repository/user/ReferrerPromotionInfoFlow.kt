/*
 * Exposes a flow of referrer-promotion query responses as a flow of nullable PromotionInfo,
 * mapping each response through a fresh ReferrerPromotionInfoCollector every time it is collected.
 */
package video.joinbits.data.repository.user

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.GetReferrerPromotionQuery
import video.joinbits.domain.model.user.PromotionInfo

class ReferrerPromotionInfoFlow(
    private val upstream: Flow<ApolloResponse<GetReferrerPromotionQuery.Data>>
) : Flow<PromotionInfo?> {
    override suspend fun collect(collector: FlowCollector<PromotionInfo?>) {
        upstream.collect(ReferrerPromotionInfoCollector(collector))
    }
}
