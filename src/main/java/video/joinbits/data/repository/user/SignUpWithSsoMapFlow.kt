/*
 * Presents SSO registration responses as a flow of token strings; each collect drives the source
 * through a fresh SignUpWithSsoMapCollector, one token per response.
 */
package video.joinbits.data.repository.user

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.RegisterWithSSOMutation

class SignUpWithSsoMapFlow(
    private val source: Flow<ApolloResponse<RegisterWithSSOMutation.Data>>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(SignUpWithSsoMapCollector<ApolloResponse<RegisterWithSSOMutation.Data>>(collector))
    }
}
