/*
 * Presents a flow of Facebook SSO login responses as a flow of Tokens. Each collect call wraps the
 * downstream collector in a new FacebookLoginTokensCollector, so exceptions it throws reach the
 * caller.
 */
package video.joinbits.data.repository.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.apollographql.apollo3.api.ApolloResponse

import video.joinbits.LoginWithFacebookSSOMutation
import video.joinbits.domain.model.user.Tokens

internal class FacebookLoginTokensFlow(private val source: Flow<ApolloResponse<LoginWithFacebookSSOMutation.Data>>) : Flow<Tokens> {
    override suspend fun collect(collector: FlowCollector<Tokens>) {
        source.collect(FacebookLoginTokensCollector(collector))
    }
}
