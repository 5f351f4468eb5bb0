/*
 * Presents referral code query responses as a flow of booleans, collecting the upstream through a
 * fresh VerifyReferralCodeMapCollector each time this flow is collected.
 */
package video.joinbits.data.repository.user

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.VerifyReferralCodeQuery

class VerifyReferralCodeMap(
    private val upstream: Flow<ApolloResponse<VerifyReferralCodeQuery.Data>>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(VerifyReferralCodeMapCollector(collector))
    }
}
