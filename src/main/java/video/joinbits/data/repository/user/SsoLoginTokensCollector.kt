/*
 * Converts each SSO login mutation response into a Tokens pair from the loginWithSso token and
 * refresh token, and forwards it to the wrapped collector.
 */
package video.joinbits.data.repository.user

import kotlinx.coroutines.flow.FlowCollector

import com.apollographql.apollo3.api.ApolloResponse

import video.joinbits.LoginWithSSOMutation
import video.joinbits.domain.model.user.Tokens

internal class SsoLoginTokensCollector(private val collector: FlowCollector<Tokens>) : FlowCollector<ApolloResponse<LoginWithSSOMutation.Data>> {
    override suspend fun emit(value: ApolloResponse<LoginWithSSOMutation.Data>) {
        // dataAssertNoErrors throws if errors are present or data is missing, so a failed login
        // never yields Tokens.
        val tokens = Tokens(
            authToken = value.dataAssertNoErrors.loginWithSso.token,
            refreshToken = value.dataAssertNoErrors.loginWithSso.refreshToken,
        )
        collector.emit(tokens)
    }
}
