/*
 * Emits each referral code check's isValid flag downstream; a response with errors or without data
 * throws from dataAssertNoErrors instead of emitting false.
 */
package video.joinbits.data.repository.user

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.VerifyReferralCodeQuery

class VerifyReferralCodeMapCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<ApolloResponse<VerifyReferralCodeQuery.Data>> {
    override suspend fun emit(value: ApolloResponse<VerifyReferralCodeQuery.Data>) {
        collector.emit(value.dataAssertNoErrors.checkReferralCodeV2.isValid)
    }
}
