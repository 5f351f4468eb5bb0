/*
 * Adapts the Facebook registration response flow into a flow of SignUpWithFacebookResponse; every
 * collect call collects the source through a new SignUpWithFacebookMapCollector, one output per
 * response, and any thrown error propagates to the caller.
 */
package video.joinbits.data.repository.user

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.RegisterWithFacebookSSOMutation
import video.joinbits.domain.model.user.signup.SignUpWithFacebookResponse

class SignUpWithFacebookMapFlow(
    private val source: Flow<ApolloResponse<RegisterWithFacebookSSOMutation.Data>>,
) : Flow<SignUpWithFacebookResponse> {
    override suspend fun collect(collector: FlowCollector<SignUpWithFacebookResponse>) {
        source.collect(SignUpWithFacebookMapCollector<ApolloResponse<RegisterWithFacebookSSOMutation.Data>>(collector))
    }
}
