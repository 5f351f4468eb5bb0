/*
 * Maps each login mutation response to a Tokens pair built from the token and refresh token it
 * returns, then emits that pair downstream.
 */
package video.joinbits.data.repository.user

import kotlinx.coroutines.flow.FlowCollector

import com.apollographql.apollo3.api.ApolloResponse

import video.joinbits.LoginMutation
import video.joinbits.domain.model.user.Tokens

internal class LoginTokensCollector(private val collector: FlowCollector<Tokens>) : FlowCollector<ApolloResponse<LoginMutation.Data>> {
    override suspend fun emit(value: ApolloResponse<LoginMutation.Data>) {
        // dataAssertNoErrors throws when the response has errors or no data, which ends collection
        // before any emit.
        val tokens = Tokens(
            authToken = value.dataAssertNoErrors.login.token,
            refreshToken = value.dataAssertNoErrors.login.refreshToken,
        )
        collector.emit(tokens)
    }
}
