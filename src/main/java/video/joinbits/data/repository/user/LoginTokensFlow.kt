/*
 * Exposes a flow of login mutation responses as a flow of Tokens. Each collect call wraps the
 * downstream collector in a new LoginTokensCollector that does the mapping.
 */
package video.joinbits.data.repository.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.apollographql.apollo3.api.ApolloResponse

import video.joinbits.LoginMutation
import video.joinbits.domain.model.user.Tokens

internal class LoginTokensFlow(private val source: Flow<ApolloResponse<LoginMutation.Data>>) : Flow<Tokens> {
    override suspend fun collect(collector: FlowCollector<Tokens>) {
        source.collect(LoginTokensCollector(collector))
    }
}
