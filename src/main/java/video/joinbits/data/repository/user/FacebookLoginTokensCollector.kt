/*
 * Turns each Facebook SSO login mutation response into a Tokens pair, its token and refresh token,
 * and passes it to the wrapped collector.
 */
package video.joinbits.data.repository.user

import kotlinx.coroutines.flow.FlowCollector

import com.apollographql.apollo3.api.ApolloResponse

import video.joinbits.LoginWithFacebookSSOMutation
import video.joinbits.domain.model.user.Tokens

internal class FacebookLoginTokensCollector(private val collector: FlowCollector<Tokens>) : FlowCollector<ApolloResponse<LoginWithFacebookSSOMutation.Data>> {
    override suspend fun emit(value: ApolloResponse<LoginWithFacebookSSOMutation.Data>) {
        // dataAssertNoErrors throws on GraphQL errors or missing data, so nothing is emitted for
        // that response.
        val tokens = Tokens(
            authToken = value.dataAssertNoErrors.loginWithFacebookSso.token,
            refreshToken = value.dataAssertNoErrors.loginWithFacebookSso.refreshToken,
        )
        collector.emit(tokens)
    }
}
