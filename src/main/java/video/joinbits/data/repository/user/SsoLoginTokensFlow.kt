/*
 * Presents a flow of SSO login responses as a flow of Tokens. Each collect call wraps the given
 * collector in a new SsoLoginTokensCollector, so each response maps to one emission.
 */
package video.joinbits.data.repository.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.apollographql.apollo3.api.ApolloResponse

import video.joinbits.LoginWithSSOMutation
import video.joinbits.domain.model.user.Tokens

internal class SsoLoginTokensFlow(private val source: Flow<ApolloResponse<LoginWithSSOMutation.Data>>) : Flow<Tokens> {
    override suspend fun collect(collector: FlowCollector<Tokens>) {
        source.collect(SsoLoginTokensCollector(collector))
    }
}
